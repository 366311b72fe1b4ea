/*
 * Draws the nine-patch on the canvas, stretched so its stretchable regions fill the given float
 * RectF.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;

public final class NinePatchRectFCompat {
    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }
}
