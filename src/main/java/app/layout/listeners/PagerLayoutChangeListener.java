/*
 * Adapts View.OnLayoutChangeListener to a static PagerGestureDetector method, passing the detector
 * held since construction, the view, its new bounds and then its old bounds, in the order Android
 * supplies them.
 */
package app.layout.listeners;

import android.view.View;

import com.urbanairship.android.layout.gestures.PagerGestureDetector;

public final class PagerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PagerGestureDetector gestureDetector;

    public PagerLayoutChangeListener(PagerGestureDetector d) {
        this.gestureDetector = d;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
        PagerGestureDetector.a(gestureDetector, v, l, t, r, b, oldl, oldt, oldr, oldb);
    }
}
