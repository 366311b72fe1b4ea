package landaZo.core.view.typingview

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * Rises and falls once over the animation: a typing dot goes up and comes back down.
 */
internal class TypingInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = sin(input * PI).toFloat()
}
