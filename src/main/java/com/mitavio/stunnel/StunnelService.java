/*
 * Runs the bundled stunnel binary against the cache stunnel.conf and stops it again. getInstance
 * returns null until init has run. startStunnel makes sure the binary and certificate assets exist
 * and launches stunnel with the config path. If the process is still alive right after exec, it
 * marks the service started and logs stunnel's error output on a background thread. stopStunnel
 * destroys the child process and also kills the process id that stunnel wrote to its pid file.
 */
package com.mitavio.stunnel;

import android.content.Context;
import android.util.Log;

import de.blinkt.openvpn.Helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class StunnelService {
    private Context context;
    private Process process;
    /**
     * Set to true on a successful start and never reset anywhere in this class.
     */
    private static boolean serviceStarted;
    private static StunnelService instance;

    public StunnelService(Context ctx) {
        this.context = ctx;
    }

    private File copyStunnel() {
        File stunnelBinary = null;
        try {
            stunnelBinary = Helper.getCachedAssetFile("stunnel", context);
            stunnelBinary.setExecutable(true);
            Helper.getCachedAssetFile("stunnel.sar", context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stunnelBinary;
    }

    public static StunnelService getInstance() {
        return instance;
    }

    public static void init(Context ctx) {
        instance = new StunnelService(ctx);
    }

    /**
     * Joins the lines with no separator between them. It blocks until the stream ends, which for
     * an exited process happens at once.
     */
    private String printStream(InputStream errorStream) {
        Scanner sc = new Scanner(errorStream);
        StringBuilder sb = new StringBuilder();
        while (sc.hasNextLine()) {
            sb.append(sc.nextLine());
        }
        return sb.toString();
    }

    public boolean isAlive() {
        try {
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException ign) {
            //Process still running
        }
        return true;
    }

    public synchronized void startStunnel() {
        File binary = new File(context.getCacheDir(), "stunnel");
        if (!binary.exists()) binary = copyStunnel();
        File conf = new File(context.getCacheDir(), "stunnel.conf");
        try {
            process = Runtime.getRuntime().exec(binary.getCanonicalPath() + " " + conf.getCanonicalPath());
            // This is checked right after exec, so a stunnel that exits a moment later still
            // counts as started.
            if (isAlive()) {
                serviceStarted = true;
                // stunnel logs each connection to its error stream; reading it keeps the pipe from
                // filling up and blocking stunnel.
                Scanner log = new Scanner(process.getErrorStream());
                new Thread(() -> { while (log.hasNextLine()) Log.d("stunnel", log.nextLine()); }).start();
                return;
            }
            Log.d("stunnel", "Failed to start stunnel " + printStream(process.getErrorStream()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void stopStunnel() {
        if (process != null && isAlive())
            process.destroy();
        // This path matches the "pid =" entry written by StunnelConfigGenerator, so a stunnel
        // whose Process object this instance does not hold is still found.
        File pid = new File(context.getCacheDir(), "pid");
        if (!pid.exists()) return;
        try {
            Scanner sc = new Scanner(new FileInputStream(pid));
            // An empty or non-numeric pid file makes nextInt throw, and the catch below only
            // prints the error.
            int id = sc.nextInt();
            sc.close();
            android.os.Process.killProcess(id);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
