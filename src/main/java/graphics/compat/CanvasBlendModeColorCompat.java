/*
 * Fills the canvas clip with a long-encoded color, blended through the given BlendMode.
 */
package graphics.compat;

import android.graphics.BlendMode;
import android.graphics.Canvas;

public final class CanvasBlendModeColorCompat {
    public static void drawColorWithBlendMode(Canvas canvas, long color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }
}
