/*
 * Base for view updates posted to the UI thread, each bound to the fragment held by its
 * DispatchTask.
 */
package ui;

import app.analytics.tasks.DispatchTask;

/** A view change that the speed test posts to the UI thread; it keeps the gauge values of its posting. */
abstract class UiTask implements Runnable {
    final SpeedTestFragment fragment;
    /**
     * Initializers run when the task is built, so the gauge animates between values from posting
     * time, not run time.
     */
    final int kind, from = SpeedTestFragment.lastGaugeValue, to = SpeedTestFragment.gaugeValue;

    UiTask(DispatchTask task, int kind) {
        fragment = (SpeedTestFragment) task.target;
        this.kind = kind;
    }
}
