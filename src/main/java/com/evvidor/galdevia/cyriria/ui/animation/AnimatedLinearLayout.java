/*
 * Vertical layout container that plays the translate_down animator on itself each time it is
 * attached to a window. The four constructors only forward to LinearLayout, so it can be created
 * from code or inflated from XML with optional style attributes.
 */
package com.evvidor.galdevia.cyriria.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.evvidor.galdevia.cyriria.R;

public class AnimatedLinearLayout  extends LinearLayout {

    public AnimatedLinearLayout(@NonNull Context context) {
        super(context);
    }

    public AnimatedLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AnimatedLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.translate_down);
        animator.setTarget(this);
        animator.start();
    }
}
