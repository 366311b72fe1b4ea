/*
 * RxJava function that maps container parameters to their frame list, which the widget pipeline
 * then flattens.
 */
package com.sylavel.galdevia.ui.widget;

import com.news.screens.models.base.ContainerParams;

import io.reactivex.functions.Function;

public final class ContainerFramesFunction implements Function {

    @Override
    public final Object apply(Object params) {
        return ((ContainerParams) params).getFrames();
    }
}
