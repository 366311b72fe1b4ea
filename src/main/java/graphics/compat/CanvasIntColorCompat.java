/*
 * Fills the canvas clip with an ARGB int color, combined through the given BlendMode.
 */
package graphics.compat;

import android.graphics.BlendMode;
import android.graphics.Canvas;

public final class CanvasIntColorCompat {
    public static void drawIntColorWithBlendMode(Canvas canvas, int color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }
}
