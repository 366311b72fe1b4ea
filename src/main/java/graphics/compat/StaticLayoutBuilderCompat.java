/*
 * Applies the line break configuration to a StaticLayout builder and returns that builder so
 * further settings can chain.
 */
package graphics.compat;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class StaticLayoutBuilderCompat {
    public static StaticLayout.Builder setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        return builder.setLineBreakConfig(lineBreakConfig);
    }
}
