package com.sylavel.galdevia.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The image pager of a carousel gallery frame. It sits inside the scrolling list of frames, so
 * while the user swipes it keeps its parents from taking the gesture.
 */
public class CarouselGalleryViewPager extends ViewPager {

    public CarouselGalleryViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselGalleryViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }
}
