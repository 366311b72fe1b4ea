/*
 * Builds a circular clip centred on the view that shrinks to zero, hiding it.
 */
package com.news.screens.util.background.animators

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

class CircularRevealAnimatorFactory : AnimatorFactory {

    override fun create(view: View): Animator {
        val x = view.width / 2
        val y = view.height / 2
        // Half-diagonal reaches every corner: a 200x100 view gives hypot(100, 50) ≈ 111.8.
        val radius = hypot(x.toDouble(), y.toDouble()).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(view, x, y, radius, 0f)
        return anim
    }

}
