/*
 * Lets a caller override the default bar style that BarStyleManager picks from its list; until an
 * override is set, or after it is set back to null, getDefault returns the inherited default.
 */
package com.evvidor.galdevia.cyriria.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.styles.BarStyle;
import com.news.screens.ui.misc.BarStyleManager;

import java.util.List;

public class CyririaBarStyleManager extends BarStyleManager {

    @Nullable
    private BarStyle defaultBarStyle;

    public CyririaBarStyleManager(@NonNull List<BarStyle> barStyles) {
        super(barStyles);
    }

    @Override
    @Nullable
    public BarStyle getDefault() {
        return  (defaultBarStyle == null) ? super.getDefault() : defaultBarStyle;
    }

    public void setDefaultBarStyle(BarStyle defaultBarStyle) {
        this.defaultBarStyle = defaultBarStyle;
    }
}
