// Stand-in for MPAndroidChart in this build: a point of a data set, with a payload of the caller's.
package com.github.mikephil.charting.data;

import androidx.annotation.Nullable;

public class Entry {
    private final float x;
    private float y;
    @Nullable private final Object data;

    public Entry(float x, float y, @Nullable Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
