/*
 * Builds a fresh chart view in one of three layouts on the UI thread from a snapshot of the
 * values.
 */
package ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.analytics.tasks.DispatchTask;
import java.util.ArrayList;
import java.util.List;
import l6.LineChartView;
import l6.a_2;

/** Redraws a chart from its values: kind 2 ping, 0 download, 1 upload. */
public class ChartUpdateTask extends UiTask {
    private final List<Double> values;
    private final a_2 renderer;

    public ChartUpdateTask(DispatchTask task, ArrayList<Double> values, a_2 renderer, int kind) {
        super(task, kind);
        // Copied at posting time, so the test thread can keep appending to its list while this
        // chart draws.
        this.values = new ArrayList<>(values);
        this.renderer = renderer;
    }

    @Override
    public void run() {
        // Any kind other than 2 or 0 selects the upload chart.
        LinearLayout chart = kind == 2 ? fragment.pingChartLayout : kind == 0 ? fragment.downloadChartLayout : fragment.uploadChartLayout;
        // Removing the old chart first keeps one chart per layout.
        chart.removeAllViews();
        chart.addView(new LineChartView(fragment.activity, values, renderer), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
