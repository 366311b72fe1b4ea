/*
 * Sets the line break word style on the builder and returns that same builder so calls can chain.
 */
package graphics.compat;

import android.graphics.text.LineBreakConfig;

public final class LineBreakWordStyleCompat {
    public static LineBreakConfig.Builder setLineBreakWordStyle(LineBreakConfig.Builder builder, int lineBreakWordStyle) {
        return builder.setLineBreakWordStyle(lineBreakWordStyle);
    }
}
