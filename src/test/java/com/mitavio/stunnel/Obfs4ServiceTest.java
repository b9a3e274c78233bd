/*
 * Checks under Robolectric that the obfs4 transport process starts, accepts a local TCP connection
 * on the SOCKS port it reports, and exits within ten seconds once its standard input is closed.
 */
package com.mitavio.stunnel;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Obfs4ServiceTest {

    @Test
    public void startsTheTransportReadsItsSocksPortAndTheTransportEndsWithItsStdin() throws Exception {
        Obfs4Service.init(RuntimeEnvironment.getApplication());
        Obfs4Service obfs4 = Obfs4Service.getInstance(null);
        obfs4.startObfs4();
        assertTrue(obfs4.isAlive());
        // getPort returns a string, so it is parsed first. Opening and closing a socket proves
        // something is listening on loopback at that port, and the constructor throws if nothing
        // is.
        new Socket("127.0.0.1", Integer.parseInt(obfs4.getPort())).close();

        // TOR_PT_EXIT_ON_STDIN_CLOSE=1: the transport ends once the app's end of its stdin closes.
        Field field = Obfs4Service.class.getDeclaredField("process");
        field.setAccessible(true);
        // The process field is private, so reflection reads it; the test depends on that field
        // name.
        Process process = (Process) field.get(obfs4);
        process.getOutputStream().close();
        assertTrue(process.waitFor(10, TimeUnit.SECONDS));
    }
}
