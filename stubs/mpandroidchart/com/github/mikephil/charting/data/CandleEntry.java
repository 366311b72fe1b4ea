// Stand-in for MPAndroidChart in this build: a candle point, which also has a high value.
package com.github.mikephil.charting.data;

import androidx.annotation.Nullable;

public final class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float y, float high, @Nullable Object data) {
        super(x, y, data);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
