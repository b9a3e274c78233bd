/*
 * Shows a success or failure page for a reward and reports the shown status back as the activity
 * result. Both the close button and the back key go through close(), so the caller gets RESULT_OK
 * with the status extra whichever way the page is left.
 */
package de.blinkt.openvpn.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.databinding.ActivityRewardSuccessPageBinding;

/**
 * Tells the user whether the reward went through ("status" extra) and, when closed, hands the
 * same status back to the screen that opened it.
 */
public class RewardStatusActivity extends AppCompatActivity {

    public static final String EXTRA_STATUS = "status";
    /**
     * Read once in onCreate and kept so close() returns exactly the status that was displayed.
     */
    private boolean status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRewardSuccessPageBinding binding = ActivityRewardSuccessPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra counts as failure, since the default is false.
        status = getIntent().getBooleanExtra(EXTRA_STATUS, false);
        binding.tvStatusTitle.setText(status ? R.string.reward_status_success_title : R.string.reward_status_failure_title);
        binding.tvStatusDescription.setText(status ? R.string.reward_status_success_desc : R.string.reward_status_failure_desc);
        binding.imgStatus.setImageResource(status ? R.drawable.reward_status_success : R.drawable.reward_status_failure);
        binding.btnClose.setOnClickListener(view -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_STATUS, status));
        finish();
    }
}
