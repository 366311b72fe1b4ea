/*
 * Draws glyphCount glyphs of the given font; ids are read from glyphIdOffset, and positions holds
 * an x and y per glyph from positionOffset.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.fonts.Font;

public final class CanvasGlyphsCompat {
    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
