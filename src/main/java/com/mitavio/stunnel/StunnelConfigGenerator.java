package com.mitavio.stunnel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mitavio.servers.ServerConfig;

import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.Helper;
import de.blinkt.openvpn.ServerEndpoint;

import java.io.File;
import java.io.IOException;

public class StunnelConfigGenerator {
    /**
     * The %d is filled from count, giving [conf_header_0] and then [conf_header_1].
     */
    private static String CONF_HEADER = "[conf_header_%d]\n";
    /**
     * foreground=yes keeps stunnel attached to the launched process, and the pid path is where
     * StunnelService.stopStunnel reads the id to kill.
     */
    private static String HEADER = "foreground=yes\n" +
            "socket=l:TCP_NODELAY=1\n" +
            "socket=r:TCP_NODELAY=1\n" +
            "pid = %s\n" +
            "cert=%s\n" +
            "client=yes\n";

    public static void generate(final Context ctx) {
        try {
            File config = new File(ctx.getCacheDir(), "stunnel.conf");
            // The old file is removed before the new text is written to the same path.
            if (config.exists()) config.delete();
            String certPath = new File(ctx.getCacheDir(), "stunnel.sar").getCanonicalPath();
            String pidFile = new File(ctx.getCacheDir(), "pid").getCanonicalPath();
            String header = String.format(HEADER, pidFile, certPath);

            StringBuilder builder = new StringBuilder()
                    .append(header);

            int count = 0;
            CountryLocator countryLocator = CountryLocator.getInstance();
            ServerEndpoint endpoint = ServerConfig.getInstance().randomServer(null);
            show(ctx, countryLocator, endpoint);
            // count++ is a post-increment, so this first section is numbered 0 and the next one 1.
            header = String.format(CONF_HEADER, count++);
            builder.append(header)
                    .append(String.format("accept=127.0.0.1:%d\n", 4000))
                    .append(String.format("connect=%s:%s\n", endpoint.host, endpoint.port));

            File psk = new File(ctx.getCacheDir(), "psk1.txt");
            // An existing psk1.txt is left as it is, so its contents carry over between calls.
            if (!psk.exists())
                Helper.writeFile("test1:PSK_SECRET_PLACEHOLDER", psk);
            builder.append(String.format("PSKsecrets = %s\n", psk.getAbsolutePath()));

            String obfusServer = "localhost";
            String obfusServerPort = "2413";

            // This section reuses the same PSK file, so both local ports authenticate with one
            // identity.
            header = String.format(CONF_HEADER, count++);
            builder.append(header)
                    .append(String.format("accept=127.0.0.1:%d\n", 4500))
                    .append(String.format("connect=%s:%s\n", obfusServer, obfusServerPort))
                    .append(String.format("PSKsecrets = %s\n", psk.getAbsolutePath()));

            config = new File(ctx.getCacheDir(), "stunnel.conf");
            Helper.writeFile(builder.toString(), config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void show(Context ctx, CountryLocator countryLocator, ServerEndpoint endpoint) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
