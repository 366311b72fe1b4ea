// Stand-in for MPAndroidChart in this build: the X axis; its labels go at the bottom.
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    /** BOTTOM is the one position there is. */
    public void setPosition(XAxisPosition position) {
    }
}
