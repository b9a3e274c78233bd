/*
 * Boots the ad library through AdTestSupport against a directory of served config files and checks
 * what ends up applied. The first test serves the stub files and expects config version "1" and,
 * within 5000 ms, a loaded ad. The second test serves a config truncated to 401 bytes, which is
 * not whole Base64. It expects nothing to be applied and the default 30 retry delay, then writes a
 * valid version "2" config and expects it to be picked up.
 */
package com.lanbeto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;
import com.lanbeto.lifecycle.LanbeToConfiguration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryBootTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Each test starts this app with its own root directory, and tearDown stops it after every
     * test.
     */
    private final AdTestSupport app = new AdTestSupport();

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void appStartBootsTheAdLibraryAgainstTheConfigServer() throws Exception {
        app.start(new File("stubs/localserver/files"));
        AdTestSupport.awaitAdConfig();

        assertEquals("1", MitavioMediationAdapter.getMitavioAdConfig().getVersion());
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        assertNotNull(MitavioMediationAdapter.getInstance().getAd());
    }

    @Test
    public void aConfigTheRepositoryCannotReadIsNotAppliedAndIsAskedForAgain() throws Exception {
        // A download cut short: not whole Base64.
        byte[] whole = Files.readAllBytes(new File("stubs/localserver/files", AdTestSupport.CONFIG_PATH).toPath());
        File config = new File(folder.getRoot(), AdTestSupport.CONFIG_PATH);
        config.getParentFile().mkdirs();
        // Keeps only the first 401 bytes of the good stub config to mimic a download cut short.
        Files.write(config.toPath(), Arrays.copyOf(whole, 401));
        app.start(folder.getRoot());

        // Lets about 1500 ms of wall-clock time pass inside the 5000 ms idle budget, which gives
        // the library time to fetch and reject the broken config.
        long end = System.currentTimeMillis() + 1500;
        AdTestSupport.idleUntil(() -> System.currentTimeMillis() > end, 5000);
        // A null adapter instance shows the unreadable config was never applied.
        assertNull(MitavioMediationAdapter.getInstance());
        // A failed ad retries after the default delay until a config is applied.
        assertEquals(30, LanbeToConfiguration.getInstance().retryDelayWithManager());

        // Replaces the file in the same served root; the config is applied only if the library
        // asks for it again.
        AdTestSupport.writeConfig(folder.getRoot(), "{\"version\":\"2\"}");
        AdTestSupport.awaitAdConfig();
        assertEquals("2", MitavioMediationAdapter.getMitavioAdConfig().getVersion());
    }
}
