/*
 * Rx consumer that casts each emitted value to a Float text scale. It applies that scale through
 * Container.applyTextSizeChange, together with the container and layout manager captured at
 * construction.
 */
package com.news.screens.ui.container;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

public final class TextScaleChangeConsumer implements Consumer {
    public final Container container;
    public final RecyclerView.LayoutManager layoutManager;

    public TextScaleChangeConsumer(Container container, RecyclerView.LayoutManager layoutManager) {
        this.container = container;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void accept(Object textScale) {
        Container.applyTextSizeChange(this.container, this.layoutManager, (Float) textScale);
    }
}
