package com.lanbeto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.startup.InitializationProvider;

import com.lanbeto.ads.config.HttpAdConfigRepository;
import com.lanbeto.ads.mediation.MitavioMediationAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.TimeZone;

import localserver.FileServer;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryBootTest {

    private FileServer server;
    private TimeZone timeZone;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        timeZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/UTC"));
        server = new FileServer(new File("stubs/localserver/files"));
        System.setProperty(HttpAdConfigRepository.ENDPOINT_PROPERTY, server.start() + "/adconfig");
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpAdConfigRepository.ENDPOINT_PROPERTY);
        server.stop();
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void appStartBootsTheAdLibraryAgainstTheConfigServer() {
        // What Android does when the process starts: create the manifest's providers.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.secure.cryptovpn.androidx-startup");
        Robolectric.buildActivity(Activity.class).setup();

        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance() != null, 15000);
        assertEquals("1", MitavioMediationAdapter.getMitavioAdConfig().getVersion());
        AdTestSupport.idleUntil(() -> MitavioMediationAdapter.getInstance().getAd() != null, 5000);
        assertNotNull(MitavioMediationAdapter.getInstance().getAd());
    }
}
