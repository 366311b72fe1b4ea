/*
 * Starts playback of the given AnimatedImageDrawable by calling its start method and does nothing
 * else.
 */
package drawable;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableStarter {
    public static void start(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.start();
    }
}
