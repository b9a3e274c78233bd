package com.mitavio.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mitavio.helper.Utils;

/**
 * A non-cancellable "please wait" dialog with a spinner and a message, shown over the current
 * activity.
 */
public class MitavioLoader {

    private AlertDialog dialog;

    public void showLoading(String message) {
        Activity activity = Utils.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideLoading();
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
