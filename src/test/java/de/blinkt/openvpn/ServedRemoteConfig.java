package de.blinkt.openvpn;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.MitavioRemoteConfig;
import com.google.firebase.remoteconfig.RCFetcher;
import com.google.firebase.remoteconfig.RemoteConfig;
import com.google.firebase.remoteconfig.TaskfromResult;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.FileServer;

import org.robolectric.shadows.ShadowLooper;

import remoteconfig.RemoteConfigHelper;

/**
 * Test helper: the app loads its remote config (RemoteConfigHelper.fetch, which joins
 * Configuration.remoteConfig); then a config served from the local S3 replacement is read by a
 * fresh RCFetcher, past the app fetcher's ten-minute cache that an earlier test class may have
 * filled.
 */
public final class ServedRemoteConfig {

    /**
     * Only static helpers; no instances.
     */
    private ServedRemoteConfig() {
    }

    /** Serves the config, loads it and returns the server (stop it after the test). */
    public static FileServer load(File root, String json) throws Exception {
        // First the app's own load, while no bucket answers (so the app fetcher caches nothing
        // that a later test class would be served).
        Storage.setStorage(null);
        RemoteConfig.reset();
        // The fetch callback stores its Task; a non-null value means the app's load has ended,
        // whatever its outcome.
        AtomicReference<Task> done = new AtomicReference<>();
        RemoteConfigHelper.getInstance().fetch(done::set);
        // Waiting here keeps the app's load from reading the bucket started below.
        waitFor(() -> done.get() != null);

        // The config is served as the object rconf-sync/rconf.json under root; the directories are
        // made first or the write fails.
        File object = new File(root, "rconf-sync/rconf.json");
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), json.getBytes(StandardCharsets.UTF_8));
        FileServer s3 = new FileServer(root);
        // start returns the endpoint, published as a system property so fetchers made after this
        // read from this server.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3.start());
        TaskfromResult fresh = new TaskfromResult<>();
        // A new RCFetcher has no cache, so it reads the served file. Only completion is awaited;
        // failure is not checked here.
        new RCFetcher().readConfig(fresh);
        waitFor(fresh::isComplete);
        return s3;
    }

    public static void stop(FileServer s3) {
        s3.stop();
        // Points later reads at a port no FileServer here is started on, so this test's config is
        // not read by the next test.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, "http://127.0.0.1:9");
    }

    /**
     * Lets the app's queued remote-config fetch end (for at most 30 s), then drops the fetcher's
     * ten-minute cache, which outlives a test under Robolectric.
     */
    public static void forgetFetched() throws Exception {
        AtomicReference<Object> fetched = new AtomicReference<>();
        RemoteConfigHelper.getInstance().fetch(fetched::set);
        // Polls every 10 ms; after 30 s it goes on without the result, and the fetcher is still
        // replaced.
        for (long end = System.currentTimeMillis() + 30_000; fetched.get() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        freshFetcher();
    }

    /** Gives the app a fresh fetcher, so the next read goes to the bucket again. */
    public static void freshFetcher() throws Exception {
        // Reflection on the private field; renaming it in MitavioRemoteConfig makes this throw
        // NoSuchFieldException.
        Field rc = MitavioRemoteConfig.class.getDeclaredField("rc");
        rc.setAccessible(true);
        rc.set(MitavioRemoteConfig.getInstance(), new RCFetcher());
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            // Fails the test after 60 s instead of letting it hang.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Robolectric runs main-thread callbacks only when the looper is idled, so without
            // this the condition may never change.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
