/*
 * Derives a typeface from the given family with an explicit numeric weight and an italic flag.
 */
package text.typeface;

import android.graphics.Typeface;

public final class TypefaceCompat {
    public static Typeface create(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
