/*
 * Draws the ring between outer and inner rounded rectangles; each radii array holds x and y radii
 * for the four corners.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class CanvasDoubleRoundRectCompat {
    public static void drawDoubleRoundRect(Canvas canvas, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }
}
