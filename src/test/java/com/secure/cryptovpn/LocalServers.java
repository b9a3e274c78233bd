package com.secure.cryptovpn;

import java.io.File;

import localserver.FileServer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * For the whole test run (surefire's listener, see pom.xml): the app's start-up reaches out to the
 * marketplace's quality-track host, which cannot be had here, so that request goes to
 * localserver.FileServer serving stubs/localserver/files on this machine. A test may point it
 * elsewhere for itself.
 */
public class LocalServers extends RunListener {

    static final String EXMARKET_ENDPOINT_PROPERTY = "cryptovpn.exmarket.endpoint";
    private FileServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new FileServer(new File("stubs/localserver/files"));
        // The app reads the server's URL from this property.
        System.setProperty(EXMARKET_ENDPOINT_PROPERTY, server.start());
    }

    @Override
    public void testRunFinished(Result result) {
        // Stops only once the whole run has ended, so every test class shares this one server.
        server.stop();
    }
}
