/*
 * A two-state flag: no animation, or an animation in progress.
 */
package landaZo.core.view.typingview

internal enum class AnimationCycle {
    NO_ANIMATION,
    ANIMATION_IN_PROGRESS
}
