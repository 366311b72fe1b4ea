// Stand-in for MPAndroidChart in this build: what LineChart reads from a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    float getLineWidth();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    int getHighLightColor();

    float getYMin();

    float getYMax();

    float getXMax();
}
