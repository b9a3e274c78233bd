/*
 * Touch-level walk through the app's screens against a local file server. start points the API and
 * S3 endpoint properties at that server before any activity is built; stop restores them and shuts
 * it down. The single test goes from the landing page through the key login, the server picker and
 * connect on ExecutorActivity, then the drawer, the dialog and the power button on
 * ConnectActivity. It checks each step through tap and controlsShow, which both rest on shown, and
 * next drains the started intents until the expected screen appears.
 */
package com.secure.cryptovpn;

import static de.blinkt.openvpn.ServedRemoteConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.RemoteConfig;
import com.mitavio.helper.Utils;
import com.mitavio.landing.JSInterface;
import com.mitavio.landing.LandingActivity;
import com.mitavio.landing.LandingPageController;
import com.mitavio.servers.ServerConfig;

import de.blinkt.openvpn.Configuration;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.ServedRemoteConfig;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.activities.ExecutorActivity;
import de.blinkt.openvpn.activities.LoginActivity;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.home.ConnectActivity;
import de.blinkt.openvpn.network.RetrofitClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ways in from the start, walked by touch on a phone of 360 by 740 dp: each control that a
 * step uses has a size, lies on the screen (scrolled to, as a user would) and takes a touch at its
 * centre. The main screens are entered behind the access check, as in the other tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final FileServer servers = new FileServer(new File("stubs/localserver/files"));
    /**
     * Read before they are overwritten, so stop can put back what the run had before this test.
     */
    private String apiBefore, s3Before;

    @Before
    public void start() throws Exception {
        apiBefore = System.getProperty(RetrofitClient.API_ENDPOINT_PROPERTY);
        s3Before = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        // Both endpoints point at the same local server, so the screens fetch their files from
        // stubs/localserver/files and not from the network.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, servers.start());
        System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, servers.getUrl());
        Storage.setStorage(null);
        // As ConnectActivityTest: the app runs on the fallback config from the start.
        Configuration.shouldDisableFirebase(true);
        RemoteConfig.reset();
    }

    @After
    public void stop() throws Exception {
        ServedRemoteConfig.forgetFetched();
        servers.stop();
        System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, apiBefore);
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3Before);
        ProfileManager.setConntectedVpnProfileDisconnected(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachStepFromTheStartTakesATouch() {
        // The landing page fills the screen; its "Activate with a key" button calls the bridge.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Runs the onPageFinished that the WebView shadow posted, so the page is loaded before it
        // is measured.
        ShadowLooper.idleMainLooper();
        WebView page = Utils.getWebView();
        View decor = landing.getWindow().getDecorView();
        // The page's visible part must equal the whole decor, that is, fill the window.
        assertEquals(new Rect(0, 0, decor.getWidth(), decor.getHeight()), shown(page));
        ((JSInterface) shadowOf(page).getJavascriptInterface(LandingPageController.JS_PREFIX)).subscribeWithKey();

        // The login screen is built from the intent the landing page really started, so it gets
        // whatever extras the bridge call put there.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(landing, LoginActivity.class)).setup().get();
        controlsShow(login.getWindow().getDecorView());
        tap(login.getWindow().getDecorView(), login.findViewById(R.id.secret_key));
        ((EditText) login.findViewById(R.id.secret_key)).setText("ABCD-1234");
        tap(login.getWindow().getDecorView(), login.findViewById(R.id.send_key));
        // Sending the key must bring up a visible server response.
        shown(login.findViewById(R.id.server_response));

        // The main screen that valid access opens: a server type, a country from its list, connect.
        ExecutorActivity main = Robolectric.buildActivity(ExecutorActivity.class).setup().get();
        // Controls are checked only once the server list from the local server has produced a
        // selected server.
        waitFor(() -> ServerConfig.getInstance().getSelectedServerID() != null);
        controlsShow(main.getWindow().getDecorView());
        tap(main.getWindow().getDecorView(), main.findViewById(R.id.cv_serv_type_default_container));
        // sheet idles the looper first, so the dialog fragment opened by the tap is attached
        // before it is looked up.
        RecyclerView countries = sheet(main).getDialog().findViewById(R.id.rv_server_list_);
        controlsShow(countries.getRootView());
        // The first row in the country list stands for picking a country.
        tap(countries.getRootView(), countries.getChildAt(0));
        // Picking a country must close the sheet; sheet looks it up under this same tag.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("server_dialog"));
        // The button starts disabled in onCreate when no profile exists, so the test waits for the
        // import to enable it.
        waitFor(() -> main.findViewById(R.id.lyt_connect_btn).isEnabled());
        tap(main.getWindow().getDecorView(), main.findViewById(R.id.lyt_connect_btn));
        // Connecting must start LaunchVPN; any other activity started before it is drained and
        // ignored.
        next(main, LaunchVPN.class);

        // The other main screen: its drawer and the Telegram item's dialog, and the power button.
        Storage.getInstance().setConfig("{\"kanda_mrugam\": {}}");
        ConnectActivity home = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        controlsShow(home.getWindow().getDecorView());
        tap(home.getWindow().getDecorView(), home.findViewById(R.id.iv_four_dots));
        // The drawer opens only over drawn frames, so the navigation view is checked after them.
        showFrames(home);
        controlsShow(home.findViewById(R.id.main_navigation_view));
        tap(home.getWindow().getDecorView(), home.findViewById(R.id.ll_join_telegram));
        Dialog telegram = ShadowDialog.getLatestDialog();
        controlsShow(telegram.getWindow().getDecorView());
        tap(telegram.getWindow().getDecorView(), telegram.findViewById(R.id.btn_continue));
        // The dialog's continue button must close it.
        assertFalse(telegram.isShowing());
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).closeDrawers();
        // The drawer slides shut over these frames; left open, it would cover the power button and
        // tap would fail.
        showFrames(home);
        tap(home.getWindow().getDecorView(), home.findViewById(R.id.iv_power));
        next(home, LaunchVPN.class);
    }

    /** Checks that each control that the screen (or dialog) shows, whatever it does, shows (see shown). */
    private static void controlsShow(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only clickable views are checked, and isShown also requires every ancestor to be
        // visible.
        if (view.isClickable() && view.isShown()) shown(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controlsShow(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Checks that the view shows (see shown) and touches its centre, which must press it, not a view over it. */
    private static void tap(View window, View view) {
        Rect shown = shown(view);
        long now = SystemClock.uptimeMillis();
        // The touch uses the shown part's centre in window coordinates, the coordinates the
        // window's root view dispatches in.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Inside a scrolling container View delays the pressed state by the tap timeout. Idling
        // that long lets isPressed tell whether the down reached this view.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        // Read before the up event, which clears the pressed state.
        boolean reached = view.isPressed();
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        ShadowLooper.idleMainLooper();
        assertTrue(name(view) + " is covered: the touch at its centre went elsewhere", reached);
    }

    /**
     * Scrolls the view into its window as a user would, and checks that it then shows with a size,
     * wholly on the screen; gives the part that shows, in its window's coordinates.
     */
    private static Rect shown(View view) {
        assertEquals(name(view) + " is hidden", View.VISIBLE, view.getVisibility());
        // Immediate, so the scroll happens without an animation that would have to be idled
        // through.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect inWindow = new Rect();
        // getGlobalVisibleRect gives the unclipped part in the window's coordinates and returns
        // false when nothing of the view shows.
        boolean shows = view.isShown() && view.getGlobalVisibleRect(inWindow) && !inWindow.isEmpty();
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        Rect onScreen = new Rect(inWindow);
        // Offset by the window's screen position before comparing with the display. A control at
        // (10,20,110,70) in a dialog window placed at (40,300) lies at (50,320,150,370) on the
        // screen, and it must fit within widthPixels by heightPixels.
        onScreen.offset(window[0], window[1]);
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        assertTrue(name(view) + " is 0 px or off the screen: " + onScreen,
                shows && new Rect(0, 0, display.widthPixels, display.heightPixels).contains(onScreen));
        // Window coordinates are returned, not screen ones, because tap dispatches to the window's
        // root view.
        return inWindow;
    }

    private static String name(View view) {
        // Views without an id are named by toString, so failure messages still point at a view.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Draws the screen for a second, as a device does: the drawer slides open only on drawn frames. */
    private static void showFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor's size; 60 frames with 16 ms idles advance the clock by
        // about 960 ms.
        Canvas screen = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            decor.draw(screen);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits for the activity to start the expected one, and gives its intent. */
    private static Intent next(Activity from, Class<?> expected) {
        Intent[] found = {null};
        waitFor(() -> {
            // Each attempt drains the queue until a match is found. Intents for other classes are
            // consumed and dropped, and waitFor repeats the attempt until one arrives.
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static DialogFragment sheet(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("server_dialog");
        assertNotNull("no server list", sheet);
        return sheet;
    }
}
