/*
 * Stateless touch listener; when isTouchMove returns true, Android treats the event as consumed.
 */
package com.sylavel.galdevia.frame;

import android.view.MotionEvent;
import android.view.View;

public final class WebEmbedTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return WebEmbedFrame.ViewHolder.isTouchMove(view, motionEvent);
    }
}
