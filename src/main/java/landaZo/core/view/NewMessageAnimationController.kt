/*
 * Fades a TextView's text color from one ARGB value to another after a two-second delay. It calls
 * back once when the first color frame is applied and once when the fade ends. The controller
 * keeps one color animator and a flag so the start callback runs once per run. startAnimation
 * cancels any earlier fade before building a new one, and clearAnimation cancels the fade and
 * resets the flag.
 */
package landaZo.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

internal class NewMessageAnimationController {
    private var colorAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Reset by each start and each clear, so the next run fires onAnimationStart again.
     */
    private var startCallbackInvoked = false

    fun clearAnimation() {
        colorAnimator?.cancel()
        startCallbackInvoked = false
        animatorSet?.removeAllListeners()
        animatorSet = null // nullify animatorSet to allow another new message animation afterward
    }

    fun startAnimation(
        viewToShow: TextView,
        colorFrom: Int,
        colorTo: Int,
        onAnimationStart: () -> Unit,
        onAnimationFinished: () -> Unit
    ) {
        if (animatorSet?.isStarted == true || animatorSet?.isRunning == true) return
        colorAnimator?.cancel()
        startCallbackInvoked = false

        // 1. change color
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = 1000
            // The fraction stays within 0..1 and rises slowly at first, so the color eases toward
            // colorTo.
            interpolator = AccelerateInterpolator()

            addUpdateListener { animator ->
                if (!startCallbackInvoked) {
                    startCallbackInvoked =
                        true // ensure onAnimationStart is called before the first animation update
                    onAnimationStart()
                }
                // ArgbEvaluator yields an Int color for each frame, so this cast holds for the
                // colors passed in.
                viewToShow.setTextColor(animator.animatedValue as Int)
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Removing the listeners once the fade ends stops this animator from repeating
                    // the callbacks if it is ended or started again.
                    colorAnimator?.removeAllListeners()
                    onAnimationFinished()
                    super.onAnimationEnd(animation)
                }
            })

            // The 2,000 ms delay comes before the 1,000 ms fade, so the text reaches colorTo about
            // three seconds after start.
            startDelay = 2_000
        }

        colorAnimator?.start()

    }
}
