/*
 * Sets the line break style on the builder and returns that same builder so calls can chain.
 */
package graphics.compat;

import android.graphics.text.LineBreakConfig;

public final class LineBreakStyleCompat {
    public static LineBreakConfig.Builder setLineBreakStyle(LineBreakConfig.Builder builder, int lineBreakStyle) {
        return builder.setLineBreakStyle(lineBreakStyle);
    }
}
