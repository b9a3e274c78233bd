/*
 * Runs remote-config reads against a FileServer that serves a temporary folder as the S3 bucket.
 * Before each test the bucket's object is written, the endpoint property is pointed at the server
 * and the shared config state is reset; afterwards the server stops and the old property returns.
 * One test fetches through RemoteConfigHelper and reads ConfigStore. The other calls RCFetcher
 * directly to show the fall-back from bucket to stored copy to defaults.
 */
package com.google.firebase.remoteconfig;

import static de.blinkt.openvpn.ServedRemoteConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import de.blinkt.openvpn.ConfigStore;
import de.blinkt.openvpn.Storage;
import de.blinkt.openvpn.ServedRemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import localserver.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import remoteconfig.RemoteConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FileServer s3;
    private String endpointBefore;

    @Before
    public void startS3() throws Exception {
        File object = new File(folder.getRoot(), "rconf-sync/rconf.json");
        object.getParentFile().mkdirs();
        // One value sits at the top level and one is nested under "kanda_mrugam"; the fetch test
        // reads "ryn_ad_timeout" by its own key, so nested entries are expected to be read flat.
        Files.write(object.toPath(), ("{\"shuffle\": \"served shuffle\",\n"
                + " \"kanda_mrugam\": {\"ryn_ad_timeout\": 9}}").getBytes(StandardCharsets.UTF_8));
        s3 = new FileServer(folder.getRoot());
        endpointBefore = System.getProperty(FileServer.S3_ENDPOINT_PROPERTY);
        // The endpoint in effect before is saved first, so stopS3 can put it back, or clear it
        // when it was unset.
        System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, s3.start());
        Storage.setStorage(null);
        RemoteConfig.reset();
        // The fetcher's ten-minute cache outlives a test: each test starts with a fresh fetcher.
        ServedRemoteConfig.freshFetcher();
    }

    @After
    public void stopS3() {
        s3.stop();
        if (endpointBefore == null) System.clearProperty(FileServer.S3_ENDPOINT_PROPERTY);
        else System.setProperty(FileServer.S3_ENDPOINT_PROPERTY, endpointBefore);
    }

    @Test
    public void fetchFromStartServesTheBucketsValuesOverDefaults() {
        AtomicReference<Task> done = new AtomicReference<>();
        // The listener stores the finished task; its presence is the only sign that the fetch has
        // ended, and waitFor polls for it.
        RemoteConfigHelper.getInstance().fetch(done::set);
        waitFor(() -> done.get() != null);

        assertTrue(done.get().isSuccessful());
        assertEquals("served shuffle", ConfigStore.getInstance().getString("shuffle"));
        assertEquals(9, ConfigStore.getInstance().getLong("ryn_ad_timeout"));
        // The bucket has no "kanda_mrugam_chattam_v2", so "HTTP" comes from the defaults.
        assertEquals("HTTP", ConfigStore.getInstance().getString("kanda_mrugam_chattam_v2"));
        // The fetched JSON is also kept as text in Storage, which the second test uses as the
        // offline copy.
        assertTrue(Storage.getInstance().getConfig().contains("served shuffle"));
    }

    @Test
    public void withoutS3TheStoredCopyThenTheDefaultsAnswer() {
        // The first read succeeds from the bucket and fills the stored copy that the next read
        // falls back on once the server stops.
        assertTrue(read().isSuccessful());
        s3.stop();

        Task fromStoredCopy = read();
        assertTrue(fromStoredCopy.isSuccessful());
        assertEquals("served shuffle", MitavioRemoteConfig.getInstance().getString("shuffle"));

        // With an empty stored copy and no server, the read fails and the defaults answer: "IP"
        // and 6.
        Storage.getInstance().setConfig("");
        Task withNothing = read();
        assertFalse(withNothing.isSuccessful());
        assertEquals("IP", MitavioRemoteConfig.getInstance().getString("shuffle"));
        assertEquals(6, MitavioRemoteConfig.getInstance().getLong("ryn_ad_timeout"));
    }

    /**
     * Starts RCFetcher.readConfig on a fresh task and waits until it completes, whether or not it
     * succeeds.
     */
    private static TaskfromResult read() {
        TaskfromResult task = new TaskfromResult<>();
        new RCFetcher().readConfig(task);
        waitFor(task::isComplete);
        return task;
    }
}
