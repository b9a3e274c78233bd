/*
 * Walks from the home screen's secret-code item to the key screen and submits a key, then checks
 * that the not-activated message is shown and that no validity was stored. Storage and the remote
 * config are reset and given a minimal config first, so the home activity starts from a known
 * state.
 */
package de.blinkt.openvpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.remoteconfig.RemoteConfig;
import com.mitavio.authmonitor.Authenticator;
import com.secure.cryptovpn.R;

import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.home.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void secretCodeItemOpensTheKeyScreenWhichActivatesNoKey() {
        Storage.setStorage(null);
        RemoteConfig.reset();
        Storage.getInstance().setConfig("{\"kanda_mrugam\": {}}");
        ConnectActivity home = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        home.findViewById(R.id.ll_secret_code).performClick();
        // getNextStartedActivity takes the intent off the queue; that intent is then used to build
        // the key screen as the click would have started it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.secret_key)).setText("ABCD-1234");
        // Nothing here makes the key valid, so sending it must leave the response area visible
        // with the not-activated text.
        login.findViewById(R.id.send_key).performClick();

        assertEquals(View.VISIBLE, login.findViewById(R.id.lyt_server_response).getVisibility());
        assertEquals(login.getString(R.string.login_key_not_activated),
                ((TextView) login.findViewById(R.id.server_response)).getText().toString());
        assertFalse(new Authenticator(Storage.getInstance(), RuntimeEnvironment.getApplication()).checkExistingValidity());
    }
}
