// Stand-in for the chart library's line chart view; draws each series of a renderer over its values.
package l6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import java.util.List;

public class LineChartView extends View {
    public final List<Double> values;
    public final a_2 renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context, List<Double> values, a_2 renderer) {
        super(context);
        this.values = values;
        this.renderer = renderer;
    }

    /**
     * This stub paints only the background, every series' line and its fills; it never reads the
     * renderer's axes colour, margins colour, pan and zoom flags or the series' show-points flag.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(renderer.w);
        double max = 0;
        for (double value : values) max = Math.max(max, value);
        if (values.size() < 2 || max == 0) return;
        float width = getWidth() - renderer.Q - renderer.R, height = getHeight();
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = renderer.Q + width * i / (values.size() - 1), y = (float) (height * (1 - values.get(i) / max));
            if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
        }
        for (c_2 series : renderer.F) {
            Path fill = new Path(line);
            fill.lineTo(renderer.Q + width, height);
            fill.lineTo(renderer.Q, height);
            for (b_2 below : series.w) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(below.v);
                paint.setAlpha(80);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(series.u);
            paint.setStrokeWidth(series.z);
            canvas.drawPath(line, paint);
        }
    }
}
