// Stand-in for ExoPlayer 2 (ui) in this build: a plain View that draws a time bar in the colours it is
// given. The stand-in player never knows a duration, so no part counts as played or buffered: the bar
// shows the unplayed track with the scrubber at its start.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int playedColor = Color.WHITE;
    private int bufferedColor = 0xCCFFFFFF;
    private int scrubberColor = Color.WHITE;
    private int unplayedColor = 0x55FFFFFF;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayedColor(int playedColor) {
        this.playedColor = playedColor;
        invalidate();
    }

    public void setBufferedColor(int bufferedColor) {
        this.bufferedColor = bufferedColor;
        invalidate();
    }

    public void setScrubberColor(int scrubberColor) {
        this.scrubberColor = scrubberColor;
        invalidate();
    }

    public void setUnplayedColor(int unplayedColor) {
        this.unplayedColor = unplayedColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float barHeight = Math.max(2f, getHeight() / 8f);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        paint.setColor(unplayedColor);
        canvas.drawRect(left, centerY - barHeight / 2f, right, centerY + barHeight / 2f, paint);
        paint.setColor(scrubberColor);
        canvas.drawCircle(left, centerY, barHeight * 2f, paint);
    }
}
