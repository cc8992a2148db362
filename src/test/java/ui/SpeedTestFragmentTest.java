/*
 * Robolectric tests of the speed test screen against the local SpeedTestServer, which is started
 * once for the class. A full run picks the nearest server and fills all three figures. An excluded
 * server id moves the choice to another server. A server list that never loads ends in the error
 * view, with the start button enabled again.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.analytics.tasks.DispatchTask;
import data.ServerList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SpeedTestServer.start();
    }

    @Test
    public void startMeasuresPingThenDownloadThenUploadOnTheNearestServer() throws Exception {
        SpeedTestFragment fragment = SpeedTestLauncher.open();
        assertEquals(List.of("ping", "download", "upload"), SpeedTestLauncher.press(fragment));
        assertEquals("Potsdam", fragment.serverText.getText().toString());
        assertEquals("Client 127.0.0.1, loopback network", fragment.infoText.getText().toString());
        assertTrue(fragment.pingText.getText().toString().matches("[\\d.]+ ms"));
        assertTrue(Double.parseDouble(fragment.downloadText.getText().toString().split(" ")[0]) > 0);
        assertTrue(Double.parseDouble(fragment.uploadText.getText().toString().split(" ")[0]) > 0);
    }

    @Test
    public void anExcludedServerIsPassedOver() throws Exception {
        SpeedTestFragment fragment = SpeedTestLauncher.open();
        // With id 2 excluded, the choice falls to Munich.
        fragment.excludedServers.add("2");
        SpeedTestLauncher.press(fragment);
        assertEquals("Munich", fragment.serverText.getText().toString());
    }

    @Test
    public void errorViewShowsWhenTheListNeverLoads() throws Exception {
        SpeedTestFragment fragment = SpeedTestLauncher.open();
        fragment.serverList = new ServerList("http://127.0.0.1:9/servers");
        fragment.serverList.start();
        // Kind 2 on the fragment runs on a daemon thread, so a stuck wait cannot keep the JVM
        // alive.
        Thread test = new Thread(new DispatchTask(fragment, 2));
        test.setDaemon(true);
        test.start();
        // interrupts cut 499 of the 500 waits of 100 ms short; the last one runs out by itself
        for (int skipped = 0; skipped < 499; skipped++) {
            test.interrupt();
            while (test.isInterrupted()) Thread.onSpinWait();
        }
        test.join(2000);
        // Runs the UI updates the worker posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.errorView.getVisibility());
        assertNull(fragment.serverList);
        assertTrue(fragment.startButton.isEnabled());
    }
}
