package de.blinkt.openvpn.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavio.helper.ShareOnWAP;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.databinding.ActivityLayoutBinding;

/**
 * The secret-key screen. The app holds no key check, so a key sent here is never activated: the
 * screen says so and grants no access. Support opens the WhatsApp chat.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a key is sent.
        binding.lytServerResponse.setVisibility(View.GONE);
        binding.sendKey.setOnClickListener(view -> sendKey());
        binding.btnSupport.setOnClickListener(view -> ShareOnWAP.getInstance().contactWhatsApp());
    }

    private void sendKey() {
        // Blank or whitespace-only input only marks the field. Any other text gets the
        // not-activated message and grants no access.
        if (binding.secretKey.getText().toString().trim().isEmpty()) {
            binding.secretKey.setError(getString(R.string.label_enter_secret_key));
            return;
        }
        binding.serverResponse.setText(R.string.login_key_not_activated);
        binding.lytServerResponse.setVisibility(View.VISIBLE);
    }
}
