/*
 * Starts the bundled obfs4 pluggable-transport proxy as a child process and records the local
 * SOCKS5 port it reports. One shared instance sits in a static field; init always replaces it, and
 * getInstance creates it only when none exists. startObfs4 makes sure the binary is in the app
 * cache and launches it through env with the Tor transport variables. It then reads the proxy's
 * standard output until a SOCKS5 line appears, so getPort returns null until such a line has been
 * parsed.
 */
package com.mitavio.stunnel;

import android.content.Context;

import de.blinkt.openvpn.Helper;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

public class Obfs4Service {
    /**
     * The %s becomes the cache directory as the proxy's state location. The binary path is
     * appended straight after, so the trailing space separates it from the last variable.
     */
    public static final String OBFS4_ENV = "env  TOR_PT_EXIT_ON_STDIN_CLOSE=1  TOR_PT_CLIENT_TRANSPORTS=obfs4 TOR_PT_STATE_LOCATION=%s TOR_PT_MANAGED_TRANSPORT_VER=1 ";
    public static final String OBFUS_4_PROXY = "obfus4proxy";
    static Obfs4Service instance;
    private Context context;
    private Process process;
    private String port;

    public Obfs4Service(Context ctx) {
        context = ctx;
    }

    /**
     * Also fetches the "auth" asset into the cache. It returns null when Helper.getCachedAssetFile
     * throws IOException.
     */
    private File copyObfs4Proxy() {
        File obfs4ProxyBinary = null;
        try {
            obfs4ProxyBinary = Helper.getCachedAssetFile("obfs4proxy", context);
            obfs4ProxyBinary.setExecutable(true);
            Helper.getCachedAssetFile("auth", context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obfs4ProxyBinary;
    }

    public static Obfs4Service getInstance(Context ctx) {
        if (instance == null) {
            init(ctx);
        }
        return instance;
    }

    public static void init(Context ctx) {
        instance = new Obfs4Service(ctx);
    }

    public String getPort() {
        return port;
    }

    /**
     * exitValue throws IllegalThreadStateException while the process is running, so getting a
     * value back means it has exited. A null process means nothing was started.
     */
    public boolean isAlive() {
        try {
            if (process == null) return false;
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException ign) {
            //Process still running
        }
        return true;
    }

    /**
     * Synchronized so two callers cannot both see a dead process and launch two proxies. When one
     * is already running, the earlier port is kept.
     */
    public synchronized void startObfs4() {
        if (isAlive()) return;
        // The asset is copied as "obfs4proxy"; once it is in the cache it is used as it is.
        File binary = new File(context.getCacheDir(), "obfs4proxy");
        if (!binary.exists()) {
            binary = copyObfs4Proxy();
        }
        try {
            String cmd = String.format(OBFS4_ENV, context.getCacheDir());
            // Runtime.exec(String) splits on whitespace, so the doubled spaces in the template do
            // not create empty arguments.
            process = Runtime.getRuntime().exec(cmd + binary.getCanonicalPath());
            Scanner sc = new Scanner(process.getInputStream());
            // The proxy reports the local SOCKS5 port it listens on
            while (sc.hasNextLine()) {
                String l = sc.nextLine();
                if(l.contains(" socks5 127.0.0.1:")){
                    port = l.substring(l.indexOf("socks5 127.0.0.1:") + "socks5 127.0.0.1:".length()).trim();
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
