package com.lanbeto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lanbeto.ads.mediation.MitavioMediationAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryBootTest {

    private final AdTestSupport app = new AdTestSupport();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void appStartBootsTheAdLibraryAgainstTheConfigServer() throws Exception {
        app.start(new File("stubs/localserver/files"));

        assertEquals("1", MitavioMediationAdapter.getMitavioAdConfig().getVersion());
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        assertNotNull(MitavioMediationAdapter.getInstance().getAd());
    }
}
