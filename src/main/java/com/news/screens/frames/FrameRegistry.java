package com.news.screens.frames;

import androidx.annotation.NonNull;

import com.news.screens.models.base.FrameParams;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The frame families that the app knows: for each frame type key, the factory of its frames and
 * the factory of their view holders. The app fills it before the component is built.
 */
public class FrameRegistry {
    @NonNull
    private final Map<String, Pair<FrameFactory<FrameParams>, FrameViewHolderFactory<?>>> factories = new LinkedHashMap<>();

    /**
     * Registers a frame family under the factory's type key, replacing one registered under the
     * same key.
     */
    @SuppressWarnings("unchecked")
    public void registerFrame(@NonNull FrameFactory<? extends FrameParams> frameFactory,
                              @NonNull FrameViewHolderFactory<?> viewHolderFactory) {
        factories.put(frameFactory.typeKey(), new Pair<>((FrameFactory<FrameParams>) frameFactory, viewHolderFactory));
    }

    /**
     * The registered families by type key, in the order they were registered.
     */
    @NonNull
    public Map<String, Pair<FrameFactory<FrameParams>, FrameViewHolderFactory<?>>> getFactories() {
        return Collections.unmodifiableMap(factories);
    }
}
