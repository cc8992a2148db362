/*
 * Shows a ping time, read from PingTest's volatile fields, in the fragment's text.
 */
package ui;

import app.analytics.tasks.DispatchTask;
import speedtest.PingTest;

/** Kind 1: the live ping with the gauge; 0: the average. */
public class PingResultTask extends UiTask {
    private final PingTest test;

    public PingResultTask(DispatchTask task, PingTest test, int kind) {
        super(task, kind);
        this.test = test;
    }

    @Override
    public void run() {
        fragment.pingText.setText(SpeedTestFragment.format(kind == 1 ? test.instantPing : test.averagePing, "ms"));
        // Any other kind shows averagePing alone, without moving the gauge.
        if (kind == 1) fragment.turnGauge(from, to);
    }
}
