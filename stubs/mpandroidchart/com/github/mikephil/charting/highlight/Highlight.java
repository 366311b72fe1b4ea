// Stand-in for MPAndroidChart in this build: the highlighted entry and where it is drawn (px).
package com.github.mikephil.charting.highlight;

public final class Highlight {
    private final float drawX;
    private final float drawY;

    public Highlight(float drawX, float drawY) {
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
