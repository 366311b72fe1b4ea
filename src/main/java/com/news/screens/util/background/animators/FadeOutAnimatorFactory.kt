/*
 * Builds an animator that fades a view out, stepping its alpha from 1 to 0.
 */
package com.news.screens.util.background.animators

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

class FadeOutAnimatorFactory : AnimatorFactory {

    override fun create(view: View): Animator {

        return ValueAnimator.ofFloat(1f, 0f).apply {
            // Only alpha changes; visibility stays as it was.
            addUpdateListener { view.alpha = it.animatedValue as Float }
        }

    }


}
