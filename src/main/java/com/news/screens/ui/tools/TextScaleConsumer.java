/*
 * Consumer that TextScale.initView subscribes to the text scale preference; each emitted scale
 * re-styles every view TextScale tracks, using the color styles captured at construction.
 */
package com.news.screens.ui.tools;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class TextScaleConsumer implements Consumer<Float> {
    public final TextScale scale;
    public final Map styles;

    public TextScaleConsumer(TextScale scale, Map styles) {
        this.scale = scale;
        this.styles = styles;
    }

    @Override
    public final void accept(Float textScale) {
        TextScale.applyScale(scale, styles, textScale);
    }
}
