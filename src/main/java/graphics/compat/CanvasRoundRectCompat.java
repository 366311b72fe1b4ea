/*
 * Draws the region between an outer and an inner rounded rectangle, each using one x and y corner
 * radius for all four corners.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class CanvasRoundRectCompat {
    public static void drawRoundRects(Canvas canvas, RectF outer, float outerRx, float outerRy, RectF inner, float innerRx, float innerRy, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
    }
}
