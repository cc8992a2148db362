/*
 * Shows an upload rate, read from UploadTest, in the fragment's text.
 */
package ui;

import app.analytics.tasks.DispatchTask;
import speedtest.UploadTest;

/** Kind 0: the live upload rate with the gauge; 1: the final rate. */
public class UploadResultTask extends UiTask {
    private final UploadTest test;

    public UploadResultTask(DispatchTask task, UploadTest test, int kind) {
        super(task, kind);
        this.test = test;
    }

    @Override
    public void run() {
        fragment.uploadText.setText(SpeedTestFragment.format(kind == 0 ? test.getInstantRate() : test.finalRate, "Mbit/s"));
        // getInstantRate gives 0 before the upload starts; other kinds show finalRate and leave
        // the gauge still.
        if (kind == 0) fragment.turnGauge(from, to);
    }
}
