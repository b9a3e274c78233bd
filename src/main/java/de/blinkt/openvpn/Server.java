/*
 * Models a host-and-port pair compared by value, so equal pairs match in hash-based collections.
 */
package de.blinkt.openvpn;

public class Server {
    public String host;
    public String port;

    public Server(String host, String port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object obj) {
        Server server = (Server) obj;
        return (server.host.equals(this.host) && server.port.equals(this.port));
    }

    @Override
    public int hashCode() {
        // Adds the two string hashes, so servers equal by host and port always get equal hashes.
        return this.host.hashCode() + this.port.hashCode();
    }

    @Override
    public String toString() {
        return this.host + ":" + this.port;
    }
}
