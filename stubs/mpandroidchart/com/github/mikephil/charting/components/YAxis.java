// Stand-in for MPAndroidChart in this build: a Y axis (left or right). No zero line is drawn, so its
// colour is accepted and unused.
package com.github.mikephil.charting.components;

public final class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setZeroLineColor(int zeroLineColor) {
    }
}
