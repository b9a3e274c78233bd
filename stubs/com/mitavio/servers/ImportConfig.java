package com.mitavio.servers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Stand-in for the OpenVPN engine's profile import (the engine is outside code that cannot be
 * had). It reads the .ovpn file the intent points at and, when the file names a remote server,
 * adds it to ProfileManager as a profile named after the file.
 */
public class ImportConfig {

    private final Activity activity;

    public ImportConfig(Activity activity) {
        this.activity = activity;
    }

    public void doImportIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || !"de.blinkt.openvpn.IMPORT_PROFILE".equals(intent.getAction())) {
            return;
        }
        StringBuilder config = new StringBuilder();
        boolean hasRemote = false;
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : activity.getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                config.append(line).append('\n');
                hasRemote |= line.trim().startsWith("remote ");
            }
        } catch (IOException e) {
            return;
        }
        if (!hasRemote) {
            return;
        }
        String name = uri.getLastPathSegment();
        if (name != null && name.endsWith(".ovpn")) {
            name = name.substring(0, name.length() - ".ovpn".length());
        }
        ProfileManager.getInstance(activity).addProfile(activity, new VpnProfile(name, config.toString()));
    }
}
