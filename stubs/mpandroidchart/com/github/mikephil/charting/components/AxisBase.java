// Stand-in for MPAndroidChart in this build: an axis of a chart: its colours, grid lines, range,
// label granularity, label formatter and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an axis's settings for LineChart to read while drawing; unlike the library, it computes no
 * axis entries or range of its own.
 */
public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawLimitLinesBehindData;
    private boolean granularityEnabled;
    private float granularity = 1f;
    @Nullable private ValueFormatter valueFormatter;
    @Nullable private Float axisMaximum;
    @Nullable private Float axisMinimum;

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean drawLimitLinesBehindData) {
        this.drawLimitLinesBehindData = drawLimitLinesBehindData;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    /** The smallest step between labels, or 0 when there is none. */
    public float getEffectiveGranularity() {
        return granularityEnabled && granularity > 0 && !Float.isNaN(granularity) ? granularity : 0f;
    }

    @Nullable
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(@Nullable ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label for a value: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }

    /**
     * Null until set, where the library returns the axis's computed maximum as a float.
     */
    @Nullable
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public void resetAxisMaximum() {
        axisMaximum = null;
    }

    @Nullable
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void resetAxisMinimum() {
        axisMinimum = null;
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
