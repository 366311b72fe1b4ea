/*
 * RecyclerView layout params that also carry whether a frame sticks to the top. bind sets that
 * flag from a frame layout and clears any override. ignoreStickyBehaviorTop can then suppress the
 * flag, and hasStickyBehaviorTop is true only when the flag is set and not suppressed.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.StickyBehavior;

/**
 * Used to provide context for frame placement to {@link FramesLayoutManager}.
 */
public class FrameLayoutParams extends RecyclerView.LayoutParams {
    /**
     * Set only by bind, so it stays false until bind is called.
     */
    private boolean mHasStickyBehaviorTop = false;
    private boolean mForceIgnoreStickyBehavior = false;

    public FrameLayoutParams() {
        super(MATCH_PARENT, WRAP_CONTENT);
    }

    /**
     * The two ints go to the superclass constructor as width and height.
     */
    public FrameLayoutParams(int widgetSpanCount, int widgetSpanIndex) {
        super(widgetSpanCount, widgetSpanIndex);
    }

    public FrameLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    public void bind(@Nullable FrameLayout frameLayout) {
        // True only when the layout is non-null, has a sticky behaviour, and that behaviour's
        // location equals TOP.
        mHasStickyBehaviorTop = frameLayout != null
                && frameLayout.getStickyBehavior() != null
                && frameLayout.getStickyBehavior().getLocation().equals(StickyBehavior.Location.TOP);
        // Clearing the override on every bind stops a suppression from carrying over when the
        // params are reused for another frame.
        mForceIgnoreStickyBehavior = false;
    }

    public boolean hasStickyBehaviorTop() {
        return mHasStickyBehaviorTop && !mForceIgnoreStickyBehavior;
    }

    public void ignoreStickyBehaviorTop(boolean ignoreStickyBehaviorTop) {
        this.mForceIgnoreStickyBehavior = ignoreStickyBehaviorTop;
    }
}
