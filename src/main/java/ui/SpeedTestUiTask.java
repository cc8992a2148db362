/*
 * Switches the fragment between its waiting, error and testing states on the UI thread.
 */
package ui;

import android.view.View;
import app.analytics.tasks.DispatchTask;
import app.speedtest.R;

/** Kind 0: waiting for a server; 1: the error view; 2: the test, its charts set up. */
public class SpeedTestUiTask extends UiTask {
    public SpeedTestUiTask(DispatchTask task, int kind) {
        super(task, kind);
    }

    @Override
    public void run() {
        // Kind 0 hides both panels, leaving only the status text.
        fragment.errorView.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        fragment.testPanel.setVisibility(kind == 2 ? View.VISIBLE : View.GONE);
        if (kind == 0) fragment.statusText.setText(R.string.waiting);
        if (kind == 1) {
            fragment.statusText.setText("");
            // Re-enabling lets the user retry after the click handler disabled the button.
            fragment.startButton.setEnabled(true);
        }
        if (kind == 2) {
            // Resetting to "-" and clearing charts discards the previous run's results.
            fragment.pingText.setText("-");
            fragment.downloadText.setText("-");
            fragment.uploadText.setText("-");
            fragment.pingChartLayout.removeAllViews();
            fragment.downloadChartLayout.removeAllViews();
            fragment.uploadChartLayout.removeAllViews();
        }
    }
}
