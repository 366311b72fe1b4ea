/*
 * Returns true if the rectangle lies wholly outside the canvas clip and need not be drawn.
 */
package graphics.compat;

import android.graphics.Canvas;

public final class CanvasQuickRejectCompat {
    public static boolean quickReject(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }
}
