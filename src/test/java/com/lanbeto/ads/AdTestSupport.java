package com.lanbeto.ads;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.lanbeto.ads.config.HttpAdConfigRepository;
import com.lanbeto.ads.display.BannerAdManager;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.lifecycle.LanbetoLifeCycleListener;
import com.mitavio.ads.RynPlacementManager;
import com.mitavio.ads.display.AdDisplayManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import de.blinkt.openvpn.Storage;
import localserver.FileServer;

/**
 * Starts the app as Android does (its startup provider, then an activity) against an ad-config
 * server on 127.0.0.1, and undoes it.
 */
public final class AdTestSupport {

    /** Where the ad-config server keeps the config this app asks for (time zone Etc/UTC). */
    public static final String CONFIG_PATH = "adconfig/etc/utc/237/0/null/none/com.secure.cryptovpn.config";

    private FileServer server;
    /**
     * These hold what boot replaced, so stop can put it back.
     */
    private TimeZone timeZone;
    private String endpoint;
    private String s3Endpoint;

    /** Serves the files under root and starts the app with an activity (its ad config comes in the background). */
    public Activity start(File root) throws Exception {
        boot(root);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Serves the files under root (the ad config, and the remote config's S3 bucket) and starts the
     * app's process (its startup provider), with no activity yet.
     */
    public void boot(File root) throws Exception {
        // State left by an earlier test is cleared before the startup provider runs, so the app
        // starts as if fresh.
        forget();
        Storage.setStorage(null);
        timeZone = TimeZone.getDefault();
        // The config path contains the time zone ("etc/utc"). The default zone is pinned so the
        // app's request matches CONFIG_PATH.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/UTC"));
        endpoint = System.getProperty(HttpAdConfigRepository.ENDPOINT_PROPERTY);
        s3Endpoint = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        server = new FileServer(root);
        // The endpoint is the server root plus "/adconfig", which matches the first segment of
        // CONFIG_PATH.
        System.setProperty(HttpAdConfigRepository.ENDPOINT_PROPERTY, server.start() + "/adconfig");
        // The same server answers for the S3 endpoint, so the remote config reads its bucket from
        // root too.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, server.getUrl());
        // This runs the androidx startup initializers as the platform does at process start. The
        // authority must match the one the app's manifest declares.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.secure.cryptovpn.androidx-startup");
    }

    /** Runs the app until its ad config is applied. */
    public static void awaitAdConfig() {
        // The wait is up to 15 seconds, because the config arrives in the background.
        idleUntil(() -> MitavioMediationAdapter.getInstance() != null, 15000);
    }

    /**
     * The library keeps process-wide state, which Robolectric does not reset between tests: it is
     * forgotten before and after each use, so no test sees another's ads.
     */
    private static void forget() throws Exception {
        // These static fields are reset by reflection. If the library renames one, this throws
        // NoSuchFieldException and every test using this class fails.
        for (String name : new String[]{"instance", "mitavioAdConfig", "pendingConfiguration"}) {
            set(MitavioMediationAdapter.class, name, null);
        }
        set(AdDisplayManager.class, "adDisplayManager", null);
        set(LanbetoLifeCycleListener.class, "instance", null);
        set(AppInitializer.class, "sInstance", null);
        // RynPlacementManager keeps its singleton; only its authenticator field is cleared.
        Field authenticator = RynPlacementManager.class.getDeclaredField("authenticator");
        authenticator.setAccessible(true);
        authenticator.set(RynPlacementManager.getInstance(), null);
        // Banners of other tests' activities (never destroyed here) would stand for the placements.
        BannerAdManager banners = BannerAdManager.getInstance();
        ((Map<?, ?>) get(banners, "shownAttachments")).clear();
        ((Map<?, ?>) get(banners, "attachmentsByPlacement")).clear();
        ((Set<?>) get(banners, "pendingAttachments")).clear();
        ((Map<?, ?>) get(get(banners, "bannerMonitor"), "running")).clear();
    }

    public void stop() throws Exception {
        // forget runs here as well as in boot, so state from this test cannot reach a later test
        // that never calls boot.
        forget();
        restore(HttpAdConfigRepository.ENDPOINT_PROPERTY, endpoint);
        restore(FileServer.S3_ENDPOINT_PROPERTY, s3Endpoint);
        if (server != null) server.stop();
        // timeZone is null when boot never ran, and the default zone is then left as it is.
        if (timeZone != null) TimeZone.setDefault(timeZone);
    }

    /** Writes a config as the server serves it: Base64(Base64(JSON)). */
    public static void writeConfig(File root, String json) throws Exception {
        File file = new File(root, CONFIG_PATH);
        file.getParentFile().mkdirs();
        Base64.Encoder encoder = Base64.getEncoder();
        // The config is encoded twice, matching the two decodes the served file must pass.
        Files.write(file.toPath(), encoder.encode(encoder.encode(json.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * Each pass advances the main looper's clock by 50 ms and sleeps 20 ms of real time so
     * background threads can progress. The test fails once timeoutMillis of wall time has passed.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and polling continues.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The stand-in full-screen ad on screen, or null. */
    public static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains a "Close" text counts, so other dialogs are ignored.
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), "Close") ? dialog : null;
    }

    /** Closes the shown ad as the user would, with its Close button. */
    public static void closeAd(Dialog ad) {
        find(ad.getWindow().getDecorView(), "Close").performClick();
        // Idling runs whatever the click posted, so its callbacks have run when this returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasText(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // The search is depth-first, and the first match in child order wins. contentEquals
        // compares characters whatever CharSequence type getText returns.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void restore(String property, String value) {
        if (value == null) {
            System.clearProperty(property);
        } else {
            System.setProperty(property, value);
        }
    }

    /**
     * getDeclaredField sees only fields declared by the object's own class, not inherited ones.
     */
    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null owner works only for static fields; an instance field would throw here.
        field.set(null, value);
    }
}
