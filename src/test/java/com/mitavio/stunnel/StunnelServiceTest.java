/*
 * Checks that StunnelService, started from a generated config, forwards local client connections
 * to the selected server endpoint and exits when stopped. The endpoint is a loopback ServerSocket
 * on a free port, stored in ServerConfig and selected by its debug server ID before
 * StunnelConfigGenerator writes the config. The test then makes 300 connect-and-accept round
 * trips, stops the service and polls isAlive.
 */
package com.mitavio.stunnel;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.mitavio.servers.ServerConfig;
import com.mitavio.vpn.client.ServerMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class StunnelServiceTest {

    @Test
    public void generatedConfigCarriesAClientToTheChosenEndpointUntilStopped() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Port 0 picks any free port; the backlog of 1 is why each client connection is accepted
        // before the next is made.
        try (ServerSocket endpoint = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The chosen server is this machine's endpoint; the generator writes stunnel.conf for it.
            ServerConfig.getInstance().updateConfig(null, "127.0.0.1:" + endpoint.getLocalPort(), null);
            // The selected ID is the DEBUG group name followed by "_DEBUG_SERVER".
            ServerConfig.getInstance().setSelectedServerID(ServerMode.DEBUG.getServerGroupName() + "_DEBUG_SERVER");
            StunnelConfigGenerator.generate(ctx);
            // This is the local port the test dials; each dial is matched by one accept on the
            // endpoint.
            int accept = 4000;
            StunnelService.init(ctx);
            StunnelService stunnel = StunnelService.getInstance();
            stunnel.startStunnel();

            // A tunnel that stops forwarding makes accept fail after 10 s instead of hanging.
            endpoint.setSoTimeout(10000);
            // stunnel logs each connection to its error stream: hundreds of them would fill an
            // unread pipe and stall the tunnel.
            for (int i = 0; i < 300; i++) {
                connect(accept).close();
                endpoint.accept().close();
            }

            stunnel.stopStunnel();
            // Polls for at most 100 × 50 ms, about 5 s.
            for (int i = 0; i < 100 && stunnel.isAlive(); i++) Thread.sleep(50);
            assertFalse(stunnel.isAlive());
        }
    }

    private static Socket connect(int port) throws Exception {
        // Right after start the tunnel may not be listening yet, so refused connections are
        // retried every 50 ms; on the attempt where i reaches 100 the exception is rethrown.
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", port);
            } catch (java.net.ConnectException e) {
                if (i == 100) throw e;
                Thread.sleep(50);
            }
        }
    }
}
