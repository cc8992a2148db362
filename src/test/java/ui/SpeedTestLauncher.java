/*
 * Runs the app on Robolectric either as a program or as a test. main starts SpeedTestServer, runs
 * this class through JUnitCore, prints failure traces and exits with 0 on success or 1 otherwise.
 * open and press are shared with SpeedTestFragmentTest, and run prints the figures the screen ends
 * with.
 */
package ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.SpeedTestServer;

/** Starts the stand-in server and the app, presses start and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestLauncher {
    public static void main(String[] args) throws Exception {
        SpeedTestServer.start();
        Result result = JUnitCore.runClasses(SpeedTestLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static SpeedTestFragment open() {
        // setup takes MainActivity through create, start and resume; the fragment is found in
        // android.R.id.content.
        return (SpeedTestFragment) Robolectric.buildActivity(MainActivity.class).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Presses start and runs the UI thread until the test is over; gives the phases in the order their values first showed. */
    static List<String> press(SpeedTestFragment fragment) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        TextView[] values = {fragment.pingText, fragment.downloadText, fragment.uploadText};
        String[] phases = {"ping", "download", "upload"};
        List<String> order = new ArrayList<>();
        fragment.startButton.performClick();
        // The start button stays disabled while the test runs and is enabled again when it ends,
        // which ends this loop.
        while (!fragment.startButton.isEnabled()) {
            // Work arrives from background threads, so an idle looper is waited on briefly instead
            // of ending the loop; running one task at a time lets each view change be seen.
            if (looper.isIdle()) Thread.sleep(10); else looper.runOneTask();
            // A phase counts once its text reads as a number followed by a unit, such as 12.5 ms,
            // and it is recorded only the first time.
            for (int i = 0; i < 3; i++) if (!order.contains(phases[i]) && values[i].getText().toString().matches("[\\d.]+ .+")) order.add(phases[i]);
        }
        return order;
    }

    @Test
    public void run() throws Exception {
        SpeedTestFragment fragment = open();
        List<String> order = press(fragment);
        System.out.println("Server: " + fragment.serverText.getText() + " (" + fragment.infoText.getText() + ")");
        System.out.println("Ran in order: " + String.join(", ", order));
        System.out.println("Ping: " + fragment.pingText.getText());
        System.out.println("Download: " + fragment.downloadText.getText());
        System.out.println("Upload: " + fragment.uploadText.getText());
        System.out.println(fragment.statusText.getText());
    }
}
