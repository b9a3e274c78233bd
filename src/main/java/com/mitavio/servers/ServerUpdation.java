/*
 * Replaces the app's VPN profiles with one built from the bundled "tcp.ovpn" asset. It removes the
 * existing profiles, polls until none remain, and copies the asset into a temporary .ovpn file. It
 * then imports that file through an IMPORT_PROFILE intent and blocks until at least one profile
 * exists. triggerServerUpdation runs this on a new thread, then re-enables the given button on the
 * UI thread. The time of the last replacement is kept in a static field shared across instances.
 */
package com.mitavio.servers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitavio.helper.Handler;
import com.mitavio.helper.Utils;

import de.blinkt.openvpn.CountryLocator;
import de.blinkt.openvpn.MyFirebaseMessagingService;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Collection;

public class ServerUpdation {

    /**
     * 2 * 60 * 1000 = 120000 ms, that is two minutes.
     */
    public static final long SERVER_UPDATE_INTERVAL = 2 * 60 * 1000;
    public static long lastUpdatedTime;
    private Activity context;
    private boolean updateProfile = true;
    private CountryLocator storage;

    public ServerUpdation(Activity parent) {
        context = parent;
        storage = CountryLocator.getInstance();
    }

    /**
     * View changes must happen on the UI thread, so the button update is posted there. A null
     * button is allowed.
     */
    private void enableButton(final View button) {
        Utils.runOnUi(new Handler() {
            @Override
            public void action() {
                if (button != null)
                    button.setEnabled(true);
            }
        });
    }

    private void forceUpdate() throws IOException {
        updateProfile();
    }

    /**
     * True only when the ProfileManager holds at least one profile; a null collection counts as
     * not configured.
     */
    private boolean isConfigured() {
        ProfileManager profileManager = ProfileManager.getInstance(context);
        Collection<VpnProfile> profiles = profileManager.getProfiles();
        return profiles != null && !profiles.isEmpty();
    }

    private int profileCount() {
        ProfileManager profileManager = ProfileManager.getInstance(context);
        Collection<VpnProfile> profiles = profileManager.getProfiles();
        System.out.println("profiles available " + profiles.size());
        if (profiles.isEmpty()) {
            return 0;
        }
        return profiles.size();
    }

    private static void sleep() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void startConfigImport(String vpnConfig) {
        Intent startImport = new Intent();
        startImport.setAction("de.blinkt.openvpn.IMPORT_PROFILE");
        startImport.setData(createUriForProfile(vpnConfig));
        new ImportConfig(context).doImportIntent(startImport);
    }

    /**
     * Blocks the calling thread with no timeout, so it must run off the main thread.
     */
    private void waitForProfile(int count) {
        while (profileCount() < count) {
            // busy-waits until the imported profiles show up
        }
    }

    /**
     * Polls every 500 ms until no profiles remain.
     */
    private void waitForProfileRemoval() {
        while (profileCount() != 0) {
            sleep();
        }
    }

    /**
     * Copies the asset into a temp file named after it, for example "tcp.ovpn" gives a name
     * starting with tcp.ovpn and ending in .ovpn. It returns a file Uri, or null on an
     * IOException.
     */
    public Uri createUriForProfile(String asset) {
        try {
            File tempFile = File.createTempFile(asset, ".ovpn");
            Writer w = new FileWriter(tempFile);
            InputStream is = context.getAssets().open(asset);
            int c;
            while ((c = is.read()) != -1) {
                w.write(c);
            }
            w.flush();
            w.close();
            is.close();
            return Uri.fromFile(tempFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void shouldUpdateProfile(boolean flag) {
        updateProfile = flag;
    }

    public void triggerServerUpdation(final View buttonToReset) {

        new Thread() {

            @Override
            public void run() {
                try {
                    forceUpdate();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                enableButton(buttonToReset);
            }
        }.start();
    }

    /**
     * The order matters: old profiles must be gone before the import, so that waitForProfile(1)
     * sees the new profile and not a leftover one.
     */
    public void updateProfile() {
        MyFirebaseMessagingService.removeProfile(context);
        waitForProfileRemoval();
        startConfigImport("tcp.ovpn");
        waitForProfile(1);
        lastUpdatedTime = System.currentTimeMillis();
    }
}
