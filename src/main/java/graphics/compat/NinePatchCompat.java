/*
 * Draws the nine-patch on the canvas, stretched so its stretchable regions fill the given integer
 * Rect.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;

public final class NinePatchCompat {
    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }
}
