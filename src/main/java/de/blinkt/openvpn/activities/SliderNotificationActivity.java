/*
 * Lists the slider notifications in a vertical list. The adapter is given
 * SliderNotificationManager's static list, and the clear-all button empties that same list before
 * closing the screen.
 */
package de.blinkt.openvpn.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.blinkt.openvpn.adapter.SliderNotificationAdapter;
import de.blinkt.openvpn.databinding.ActivitySliderNotificationBinding;
import de.blinkt.openvpn.views.SliderNotificationManager;

/**
 * Full-screen list of the slider notifications that SliderNotificationManager kept for this app.
 * Closing the last one, or "clear all", closes the screen.
 */
public class SliderNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySliderNotificationBinding binding = ActivitySliderNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvSliderNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSliderNotifications.setAdapter(new SliderNotificationAdapter(this, SliderNotificationManager.notificationItems));
        binding.btnClearAllNotification.setOnClickListener(view -> {
            // The list is static, so clearing it empties it for every later reader as well, not
            // only for this screen.
            SliderNotificationManager.notificationItems.clear();
            finish();
        });
    }
}
