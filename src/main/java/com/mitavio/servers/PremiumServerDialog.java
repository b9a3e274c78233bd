package com.mitavio.servers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.databinding.DialogPremiumPromptBinding;

import com.secure.cryptovpn.R;

/**
 * Told to a user without a paid plan who picks a premium server: the server is for premium users.
 * "Start trial" opens the app's subscribe page (its launcher screen); close only closes.
 */
public class PremiumServerDialog extends Dialog {

    private final Activity activity;

    public PremiumServerDialog(Activity activity) {
        // Bound to the given screen, which also starts the subscribe page.
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPremiumPromptBinding binding = DialogPremiumPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.servers_premium_title);
        binding.tvMsg.setText(R.string.servers_premium_message);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnStartTrial.setOnClickListener(v -> {
            // Null when the package has no launcher screen. The dialog then only closes.
            Intent subscribe = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (subscribe != null) {
                activity.startActivity(subscribe);
            }
            // Closes in both cases, whether or not the page could be opened.
            dismiss();
        });
    }
}
