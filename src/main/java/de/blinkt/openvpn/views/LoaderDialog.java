/*
 * Shows and hides a dialog inflated from the loader_dialog layout over the given activity, with a
 * transparent window background. It keeps at most one dialog reference.
 */
package de.blinkt.openvpn.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import de.blinkt.openvpn.R;

public class LoaderDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public LoaderDialog(Activity myActivity) {
        activity = myActivity;
    }

    public void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference turns repeated dismiss calls into no-ops.
            dialog = null;
        }
    }

    public void startLoading() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.getLayoutInflater().inflate(R.layout.loader_dialog, null));
        // Back presses and outside touches cannot close it, so only dismissLoading does.
        builder.setCancelable(false);
        // Overwrites any earlier reference without dismissing that dialog, so each start should be
        // paired with dismissLoading.
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
