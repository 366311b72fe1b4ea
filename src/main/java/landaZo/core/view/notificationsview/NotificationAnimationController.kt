/*
 * Holds at most one animator set. Each start cancels the previous set, then plays three 600 ms
 * animations together: the icon swings from -15 to 15 degrees in shrinking steps back to 0, while
 * the counter scales from half size to 1.2 and settles at 1. Overlapping arrivals restart the
 * animation instead of stacking it.
 */
package landaZo.core.view.notificationsview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

/**
 * Shakes the notifications icon and pops the counter when a new notification arrives, while the
 * notification bar is shown.
 */
class NotificationAnimationController {
    private var animatorSet: AnimatorSet? = null

    fun startNewNotificationAnimation(icon: ImageView, counter: NotificationCounterTextView, barVisibility: Int) {
        // When the bar is hidden, nothing starts and a running animation is left alone.
        if (barVisibility != View.VISIBLE) return
        cancelAnimation()
        animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(icon, View.ROTATION, 0f, -15f, 15f, -10f, 10f, 0f),
                ObjectAnimator.ofFloat(counter, View.SCALE_X, 0.5f, 1.2f, 1f),
                ObjectAnimator.ofFloat(counter, View.SCALE_Y, 0.5f, 1.2f, 1f)
            )
            duration = ANIMATION_DURATION
            start()
        }
    }

    fun cancelAnimation() {
        // Cancelling stops the views where they are, not at their end values.
        animatorSet?.cancel()
        animatorSet = null
    }

    private companion object {
        const val ANIMATION_DURATION = 600L
    }
}
