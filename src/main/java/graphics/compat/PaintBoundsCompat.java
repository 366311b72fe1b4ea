/*
 * Writes into rect the smallest bounds enclosing characters start to end, as measured with the
 * paint.
 */
package graphics.compat;

import android.graphics.Paint;
import android.graphics.Rect;

public final class PaintBoundsCompat {
    public static void getTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect rect) {
        paint.getTextBounds(charSequence, start, end, rect);
    }
}
