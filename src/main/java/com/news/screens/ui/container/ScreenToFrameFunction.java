/*
 * Rx mapping step that casts each input to Screen and returns the result of
 * ContainerHelper.mapScreen with the helper captured at construction. Any other input type throws
 * ClassCastException.
 */
package com.news.screens.ui.container;

import com.news.screens.models.base.Screen;

import io.reactivex.functions.Function;

public final class ScreenToFrameFunction implements Function {
    public final ContainerHelper containerHelper;

    public ScreenToFrameFunction(ContainerHelper containerHelper) {
        this.containerHelper = containerHelper;
    }

    @Override
    public final Object apply(Object screen) {
        return ContainerHelper.mapScreen(this.containerHelper, (Screen) screen);
    }
}
