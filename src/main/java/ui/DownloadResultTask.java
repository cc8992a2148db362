/*
 * Shows a download rate, read from the test thread's volatile fields, in the fragment's text.
 */
package ui;

import app.analytics.tasks.DispatchTask;
import speedtest.DownloadTest;

/** Kind 1: the live download rate with the gauge; 0: the final rate. */
public class DownloadResultTask extends UiTask {
    private final DownloadTest test;

    public DownloadResultTask(DispatchTask task, DownloadTest test, int kind) {
        super(task, kind);
        this.test = test;
    }

    @Override
    public void run() {
        fragment.downloadText.setText(SpeedTestFragment.format(kind == 1 ? test.instantRate : test.finalRate, "Mbit/s"));
        // Animates between the gauge values captured when this task was built; any other kind
        // shows finalRate alone.
        if (kind == 1) fragment.turnGauge(from, to);
    }
}
