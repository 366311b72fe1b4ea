/*
 * java.util.function.Function that casts its input to Theme and returns that theme's bar styles.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import com.news.screens.models.base.Theme;

import java.util.function.Function;

public final class ThemeBarStylesFunction implements Function {
    @Override
    public final Object apply(Object theme) {
        return ((Theme) theme).getBarStyles();
    }
}
