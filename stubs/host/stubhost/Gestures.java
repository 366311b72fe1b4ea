// Part of the host runner (test-side): the finger's part of the phone. A swipe is a drag of touch events
// over the screen's pager (left: the next page, right: the previous one; with no pager, the list's first
// row) or its refresh layout or list (down: pull to refresh); a view below the window is scrolled into it
// before it is tapped.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

final class Gestures {

    private Gestures() {
    }

    /** Calls action for the view and each view inside it, in layout order. */
    static void each(View v, Consumer<View> action) {
        action.accept(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                each(g.getChildAt(i), action);
            }
        }
    }

    /** The views in the window that show on it, in layout order. */
    private static List<View> onScreen(View root) {
        List<View> shown = new ArrayList<>();
        each(root, v -> {
            if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                shown.add(v);
            }
        });
        return shown;
    }

    /** Swipes left, right or down (see above) in the window of root; false if nothing there takes that swipe. */
    static boolean swipe(View root, String direction) {
        boolean down = "down".equals(direction);
        View target = null;
        View row = null;
        for (View v : onScreen(root)) {
            boolean takes = down ? v instanceof SwipeRefreshLayout || v instanceof RecyclerView || v instanceof AbsListView
                    : v instanceof ViewPager || v instanceof ViewPager2;
            if (takes && target == null) {
                target = v;
            }
            if (row == null && v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) {
                row = ((RecyclerView) v).getChildAt(0);
            }
        }
        // with no pager, a swipe sideways moves the first row of the screen's list (swipe to dismiss)
        if (target == null && !down) {
            target = row;
        }
        if (target == null || !down && !"left".equals(direction) && !"right".equals(direction)) {
            return false;
        }
        Rect r = new Rect();
        target.getGlobalVisibleRect(r);
        float fromX = down ? r.exactCenterX() : r.left + r.width() * ("left".equals(direction) ? 0.8f : 0.2f);
        float toX = down ? fromX : r.left + r.width() * ("left".equals(direction) ? 0.2f : 0.8f);
        float fromY = down ? r.top + r.height() * 0.1f : r.exactCenterY();
        float toY = down ? r.top + r.height() * 0.7f : fromY;
        long start = SystemClock.uptimeMillis();
        int moves = 12;
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= moves; i++) {
            float f = i / (float) moves;
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + (moves + 1) * 16L, MotionEvent.ACTION_UP, toX, toY, 0));
        frames(root, 1000);
        return true;
    }

    /** The screen's frames for ms milliseconds: a pager's scroller and view animations move on as the window draws. */
    static void frames(View root, long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** Scrolls the first view in the window that can scroll further down by two thirds of its height; false if none can. */
    static boolean scrollDown(View root) {
        for (View v : onScreen(root)) {
            if (v.canScrollVertically(1)) {
                int dy = v.getHeight() * 2 / 3;
                if (v instanceof AbsListView) {
                    ((AbsListView) v).scrollListBy(dy);
                } else {
                    v.scrollBy(0, dy);
                }
                return true;
            }
        }
        return false;
    }

    /** Lets the scrolling views around v bring it into the window where it lies outside it. */
    static void bringIntoView(View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight()) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
    }
}
