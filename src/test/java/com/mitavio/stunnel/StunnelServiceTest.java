package com.mitavio.stunnel;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import de.blinkt.openvpn.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class StunnelServiceTest {

    @Test
    public void stunnelCarriesAClientToTheEndpointUntilStopped() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        try (ServerSocket endpoint = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            int accept = free.getLocalPort();
            free.close();
            // The generator's layout, with a free accept port; StunnelConfigGenerator itself waits
            // for ServerConfig (outside the build).
            File cache = ctx.getCacheDir();
            File psk = new File(cache, "psk1.txt");
            Helper.writeFile("test1:PSK_SECRET_PLACEHOLDER", psk);
            Helper.writeFile("foreground=yes\npid = " + new File(cache, "pid")
                    + "\ncert=" + new File(cache, "stunnel.sar") + "\nclient=yes\n[conf_header_0]\n"
                    + "accept=127.0.0.1:" + accept + "\nconnect=127.0.0.1:" + endpoint.getLocalPort()
                    + "\nPSKsecrets = " + psk + "\n", new File(cache, "stunnel.conf"));
            StunnelService.init(ctx);
            StunnelService stunnel = StunnelService.getInstance();
            stunnel.startStunnel();

            connect(accept).close();
            endpoint.setSoTimeout(10000);
            endpoint.accept().close();

            stunnel.stopStunnel();
            for (int i = 0; i < 100 && stunnel.isAlive(); i++) Thread.sleep(50);
            assertFalse(stunnel.isAlive());
        }
    }

    private static Socket connect(int port) throws Exception {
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
