/*
 * Stateless touch listener whose return value from handleTouch tells Android whether the event was
 * consumed.
 */
package com.sylavel.galdevia.frame;

import android.view.MotionEvent;
import android.view.View;

public final class DynamicInsetTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return DynamicInsetFrame$ViewHolder$1.handleTouch(view, motionEvent);
    }
}
