package com.news.screens.util.background.animators

import android.animation.Animator
import android.view.View

/**
 * Makes the animation that takes the old background away.
 */
interface AnimatorFactory {
    fun create(view: View): Animator
}
