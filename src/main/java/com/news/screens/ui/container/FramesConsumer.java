/*
 * Rx consumer that casts each emitted value to a raw List of frames. It forwards that list to
 * ContainerHelper.handleFrames, along with the helper and data source captured at construction. A
 * value that is not a List throws ClassCastException.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.DataSource;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FramesConsumer implements Consumer {
    public final ContainerHelper containerHelper;
    public final DataSource dataSource;

    public FramesConsumer(ContainerHelper containerHelper, DataSource dataSource) {
        this.containerHelper = containerHelper;
        this.dataSource = dataSource;
    }

    @Override
    public final void accept(Object frames) {
        ContainerHelper.handleFrames(this.containerHelper, this.dataSource, (List) frames);
    }
}
