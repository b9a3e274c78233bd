package de.blinkt.openvpn;

/**
 * A server endpoint (host and port) as the server list hands it out; the same pair as Server,
 * whose equality and text form it keeps.
 */
public class ServerEndpoint extends Server {

    /**
     * The port stays a string here, as Server takes it.
     */
    public ServerEndpoint(String host, String port) {
        super(host, port);
    }
}
