// Stand-in for MPAndroidChart in this build: a line's entries and how it is drawn (colour, width,
// highlight). notifyDataSetChanged recomputes the cached range after entries change. Circles and the
// fill under the line are not drawn, so their settings are accepted and unused.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public final class LineDataSet implements ILineDataSet {
    private final List<Entry> values;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private boolean highlightEnabled = true;
    private int highLightColor = 0xFFFFBB73;
    private float yMin;
    private float yMax;
    private float xMax;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
        notifyDataSetChanged();
    }

    /**
     * With no entries the range is left at Float.MAX_VALUE and -Float.MAX_VALUE, whereas
     * MPAndroidChart's calcMinMax returns early on an empty set and keeps the previous range.
     */
    public void notifyDataSetChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Entry entry : values) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
            xMax = Math.max(xMax, entry.getX());
        }
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given, while MPAndroidChart clamps the width to 0 through 10 and converts it from
     * dp to px.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawCircles(boolean drawCircles) {
    }

    public void setFillAlpha(int fillAlpha) {
    }

    public void setFillColor(int fillColor) {
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public String toString() {
        return "LineDataSet(" + label + ", " + values.size() + " entries)";
    }
}
