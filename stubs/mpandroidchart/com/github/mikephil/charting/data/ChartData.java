// Stand-in for MPAndroidChart in this build: the data sets a chart shows.
package com.github.mikephil.charting.data;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends ILineDataSet> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    @Nullable
    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** The sets keep their own ranges (LineDataSet.notifyDataSetChanged); nothing else is cached here. */
    public void notifyDataChanged() {
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    /** Values are never written beside the points in this stand-in. */
    public void setDrawValues(boolean drawValues) {
    }
}
