/*
 * Delegates each touch to QuotePageActivity.invokeIsPointerMoving with the held activity, view and
 * event, and returns its boolean, which Android treats as the touch being consumed when true.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.MotionEvent;
import android.view.View;

public final class QuotePageTouchListener implements View.OnTouchListener {
    public final QuotePageActivity activity;

    public QuotePageTouchListener(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return QuotePageActivity.invokeIsPointerMoving(this.activity, view, motionEvent);
    }
}
