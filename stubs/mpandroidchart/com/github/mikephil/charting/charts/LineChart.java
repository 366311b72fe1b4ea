// Stand-in for MPAndroidChart in this build: a plain View that holds a line chart's data and draws it
// simply: grid background, grid lines and labels of the X axis (bottom) and of the enabled Y axes
// (through their value formatters), the X axis limit lines, each data set as a line, the border, and,
// while touched with highlighting on, a highlight line at the nearest entry with the marker. Without
// data it draws the no-data text. Zoom, drag, the legend, the description and animation are not
// offered: their settings are accepted, and animateX redraws at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws with its own simple layout, not the library's renderers: the X range always starts at 0,
 * both Y axes share one range over all data sets, and a touch highlights only the first data set.
 */
public class LineChart extends View {
    private static final int LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    @Nullable private LineData data;
    @Nullable private IMarker marker;
    @Nullable private Highlight highlight;
    @Nullable private Entry highlightedEntry;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private int gridBackgroundColor = Color.LTGRAY;
    private int borderColor = Color.BLACK;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    @Nullable
    public LineData getLineData() {
        return data;
    }

    /** Null clears the chart, which then shows the no-data text. */
    public void setData(@Nullable ChartData<ILineDataSet> data) {
        this.data = data == null || data instanceof LineData ? (LineData) data : new LineData(data.getDataSets());
        highlight = null;
        highlightedEntry = null;
    }

    /** The ranges are read from the data sets on each draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis) {
        // The library animates the X axis over the given duration, but this only redraws and
        // ignores the duration.
        invalidate();
    }

    @Nullable
    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(@Nullable IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    /**
     * The library's chart uses these drag, friction, scaling and pinch-zoom settings for gestures,
     * but here they are ignored.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** The area the data is drawn in: room is left for the axis labels. */
    private RectF contentRect() {
        float labelWidth = paint.measureText("0000000.00");
        float labelHeight = paint.getTextSize() * 1.5f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : 4 * density);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : 4 * density);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? labelHeight : 4 * density);
        return new RectF(left, getPaddingTop() + 4 * density, right, bottom);
    }

    private float xMax(LineData data) {
        // The X range runs from 0 to this maximum, and the axis minimum is never read; the library
        // starts the range at the data's smallest X.
        Float max = xAxis.getAxisMaximum();
        if (max != null) {
            return max;
        }
        float result = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            result = Math.max(result, set.getXMax());
        }
        return result;
    }

    /** {min, max} of the data's Y values, widened when all are equal. */
    private float[] yRange(LineData data) {
        // Both Y axes use this one range over every data set, and each axis's set maximum and
        // minimum are ignored; the library computes a range per axis and adds space above and
        // below.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            return new float[]{0f, 1f};
        }
        if (min == max) {
            return new float[]{min - 1f, max + 1f};
        }
        return new float[]{min, max};
    }

    private static float step(float range, AxisBase axis) {
        float step = range / (LABEL_COUNT - 1);
        float granularity = axis.getEffectiveGranularity();
        if (granularity > 0) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        return step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = this.data;
        if (data == null || data.getDataSets().isEmpty()) {
            if (!noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        RectF content = contentRect();
        float xMax = Math.max(xMax(data), 1f);
        float[] y = yRange(data);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, content, y, axisLeft, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, content, y, axisRight, content.right, Paint.Align.LEFT);
        drawXAxis(canvas, content, xMax);
        if (xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, content, xMax);
        }
        paint.setStyle(Paint.Style.STROKE);
        // Each set is drawn only as a line, without the entry circles and value labels that the
        // library draws by default.
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                float px = toPx(content, values.get(i).getX(), xMax);
                float py = toPy(content, values.get(i).getY(), y);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }
        if (!xAxis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, content, xMax);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        drawHighlight(canvas, content, data);
    }

    private float toPx(RectF content, float x, float xMax) {
        return content.left + content.width() * (x / xMax);
    }

    private float toPy(RectF content, float value, float[] y) {
        return content.bottom - content.height() * ((value - y[0]) / (y[1] - y[0]));
    }

    private void drawYAxis(Canvas canvas, RectF content, float[] y, YAxis axis, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = step(y[1] - y[0], axis);
        paint.setTextAlign(align);
        int count = (int) Math.floor((y[1] - y[0]) / step) + 1;
        for (int i = 0; i < count; i++) {
            float value = y[0] + i * step;
            float py = toPy(content, value, y);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density / 2);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            float offset = align == Paint.Align.LEFT ? 4 * density : -4 * density;
            canvas.drawText(axis.getFormattedLabel(value), labelX + offset, py + paint.getTextSize() / 3, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(labelX, content.top, labelX, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas, RectF content, float xMax) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = step(xMax, xAxis);
        paint.setTextAlign(Paint.Align.CENTER);
        int count = (int) Math.floor(xMax / step) + 1;
        for (int i = 0; i < count; i++) {
            float value = i * step;
            float px = toPx(content, value, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density / 2);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getFormattedLabel(value), px, content.bottom + paint.getTextSize() * 1.2f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
    }

    /**
     * Only the X axis's limit lines are drawn; the library also draws the limit lines added to the
     * Y axes.
     */
    private void drawLimitLines(Canvas canvas, RectF content, float xMax) {
        for (LimitLine line : xAxis.getLimitLines()) {
            float px = toPx(content, line.getLimit(), xMax);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(px, content.top, px, content.bottom, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(line.getLabel(), px + 2 * density, content.top + paint.getTextSize(), paint);
        }
    }

    private void drawHighlight(Canvas canvas, RectF content, LineData data) {
        // Only the first data set's highlight settings apply, and only the vertical line is drawn;
        // the library also draws a horizontal highlight line by default.
        ILineDataSet set = data.getDataSetByIndex(0);
        if (highlight == null || highlightedEntry == null || set == null || !set.isHighlightEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(highlight.getDrawX(), content.top, highlight.getDrawX(), content.bottom, paint);
        if (drawMarkers && marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    /** Highlights the entry of the first data set nearest to the touched x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LineData data = this.data;
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (!touchEnabled || set == null || set.getValues().isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        boolean wanted = (action == MotionEvent.ACTION_DOWN && highlightPerTapEnabled)
                || (action == MotionEvent.ACTION_MOVE && highlightPerDragEnabled);
        if (wanted) {
            RectF content = contentRect();
            float xMax = Math.max(xMax(data), 1f);
            float x = (event.getX() - content.left) / content.width() * xMax;
            Entry nearest = set.getValues().get(0);
            for (Entry entry : set.getValues()) {
                if (Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = entry;
                }
            }
            highlightedEntry = nearest;
            highlight = new Highlight(toPx(content, nearest.getX(), xMax), toPy(content, nearest.getY(), yRange(data)));
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
