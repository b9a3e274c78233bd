/*
 * Launches the manifest's launcher activity under Robolectric and prints what ends up on screen,
 * with local stub servers standing in for the remote config bucket, the ad config and the API. The
 * servers start before the test and their URLs go into system properties the app reads; they stop
 * after it. The test resolves the launcher class and creates the manifest's content providers
 * first. It then builds and idles the activity, reports any activity that was started next, and
 * walks the visible view tree printing web view URLs and non-empty texts.
 */
package com.secure.cryptovpn;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import de.blinkt.openvpn.network.RetrofitClient;

import java.io.File;

import com.lanbeto.ads.config.HttpAdConfigRepository;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command: starts the app as a user would (the manifest's launcher activity) under
 * Robolectric, and prints which activity is showing and the texts on its screen. The app's outside
 * servers are replaced on this machine by localserver.FileServer serving stubs/localserver/files
 * (the S3 bucket of the remote config, the ad config, the app's API), and the app is pointed at
 * it.
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The path is relative, so it resolves against the working directory the tests run from.
     */
    private final FileServer servers = new FileServer(new File("stubs/localserver/files"));

    @Before
    public void startServers() throws Exception {
        // start returns the base URL, which becomes the S3 endpoint. getUrl is read only after
        // start, so the other two properties point at the same running server.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, servers.start());
        System.setProperty(HttpAdConfigRepository.ENDPOINT_PROPERTY, servers.getUrl() + "/adconfig");
        System.setProperty(RetrofitClient.API_ENDPOINT_PROPERTY, servers.getUrl());
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher intent the test ends with a message rather than a failure.
        if (launch == null) {
            System.out.println("START: the manifest names no launcher activity");
            return;
        }
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // The component may name a class that is not on the classpath; that case also ends
            // with a message instead of failing.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + name + " cannot start yet: it is not in the build (see README)");
            return;
        }
        // Providers are created before the activity is built, as the platform does at process
        // start, so code run in the activity's creation can reach them.
        installProviders(context);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Idling runs work posted during creation, start and resume, such as the launch of another
        // activity.
        ShadowLooper.idleMainLooper();
        Activity shown = activity;
        // Peeking leaves the started intent queued. Only that first started activity is reported,
        // and the screen that gets printed is still the launcher's own.
        Intent next = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
        System.out.println("START: launched " + name);
        if (next != null && next.getComponent() != null) {
            System.out.println("START: it started " + next.getComponent().getClassName());
        }
        System.out.println("START: showing " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        print(shown.getWindow().getDecorView(), "  ");
    }

    /** As Android does when the app's process starts: creates the providers its manifest names. */
    private static void installProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        // providers is null when the manifest declares none, so there is nothing to install.
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView is a ViewGroup rather than a TextView, so its URL is printed here and its
        // children are still walked below.
        if (view instanceof WebView) {
            System.out.println(indent + "WebView: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the printed tree is flat rather than nested.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
