/*
 * Sends the user from an update notification to wherever the update lives. Of the three update
 * layouts in this screen, only the store-update one stays visible, relabelled with the push-update
 * texts, and its button opens the target and closes the screen.
 */
package de.blinkt.openvpn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.adapter.SliderNotificationAdapter;
import de.blinkt.openvpn.databinding.ActivityInAppUpdateBinding;

/**
 * The "Update Now" screen of an update notification: the update button opens the APK url that
 * came with the notification, or without one the app's store page.
 */
public class InAppUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInAppUpdateBinding binding = ActivityInAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lytDownloadingApk.getRoot().setVisibility(View.GONE);
        binding.lytInAppUpdate.getRoot().setVisibility(View.GONE);
        binding.lytUpdateFromStore.tvAppUpdateHeading.setText(R.string.push_update_heading);
        binding.lytUpdateFromStore.tvAppUpdateMsg.setText(R.string.push_update_message);

        String apkUrl = getIntent().getStringExtra(SliderNotificationAdapter.APK_URL);
        Uri target = Uri.parse(apkUrl != null ? apkUrl : "market://details?id=" + getPackageName());
        binding.lytUpdateFromStore.btnUpdateFromStore.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, target));
            // Finishing here drops the prompt from the back stack, so returning from the viewer
            // does not land on it again.
            finish();
        });
    }
}
