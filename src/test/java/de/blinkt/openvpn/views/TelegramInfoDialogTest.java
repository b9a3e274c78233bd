/*
 * Shows TelegramInfoDialog over a bare activity and checks that its continue button dismisses the
 * dialog and starts an ACTION_VIEW intent. The intent's data must match the TELEGRAM_CONTACT
 * string from ConfigStore's remote config.
 */
package de.blinkt.openvpn.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelegramInfoDialogTest {

    @Test
    public void continueClosesTheDialogAndOpensTheTelegramContact() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TelegramInfoDialog dialog = new TelegramInfoDialog(activity);
        dialog.show();

        dialog.findViewById(R.id.btn_continue).performClick();

        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The first check shows that the dialog uses the TELEGRAM_CONTACT value. The next check
        // pins what that key holds in this test's setup.
        assertEquals(Uri.parse(ConfigStore.getRemoteConfig().getString(Configuration.TELEGRAM_CONTACT)), opened.getData());
        assertEquals("https://t.me/example_support_bot", opened.getDataString());
    }
}
