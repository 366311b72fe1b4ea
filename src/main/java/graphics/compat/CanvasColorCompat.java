/*
 * Fills the canvas clip with a color packed as a long.
 */
package graphics.compat;

import android.graphics.Canvas;

public final class CanvasColorCompat {
    public static void drawColor(Canvas canvas, long color) {
        canvas.drawColor(color);
    }
}
