/*
 * Starts the reward status screen with a false status and checks that it shows the failure title.
 * When the close button is clicked, it must finish with RESULT_OK and hand the same false status
 * back in its result intent.
 */
package de.blinkt.openvpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.secure.cryptovpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardStatusActivityTest {

    @Test
    public void showsTheStatusAndHandsItBackWhenClosed() {
        // A status of false selects the failure title checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardStatusActivity.class).putExtra("status", false);
        RewardStatusActivity activity = Robolectric.buildActivity(RewardStatusActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.reward_status_failure_title),
                ((TextView) activity.findViewById(R.id.tv_status_title)).getText().toString());

        activity.findViewById(R.id.btn_close).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default is true, so a missing extra fails the check instead of passing as false.
        assertEquals(false, shadow.getResultIntent().getBooleanExtra("status", true));
    }
}
