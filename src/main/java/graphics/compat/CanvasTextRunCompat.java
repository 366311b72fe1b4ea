/*
 * Draws characters start to end of pre-measured text at x,y, shaped using the wider context range
 * and the given direction.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.text.MeasuredText;

public final class CanvasTextRunCompat {
    public static void drawTextRun(Canvas canvas, MeasuredText measuredText, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
}
