/*
 * Shows one non-cancelable progress dialog with a message over the current activity, and dismisses
 * it. showLoading first hides any dialog it holds, so at most one is open. When there is no
 * current activity, or it is finishing, nothing is shown.
 */
package com.mitavio.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

import com.mitavio.helper.Utils;

/**
 * A blocking loading dialog with a message, shown over the current activity.
 */
public class MitavioLoader {

    private AlertDialog dialog;

    public void showLoading(String message) {
        hideLoading();
        Activity activity = Utils.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setMessage(message)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared so that a later hideLoading does nothing.
            dialog = null;
        }
    }
}
