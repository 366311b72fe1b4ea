/*
 * Supplies the key for distinctUntilChanged by turning each response list into its joined etag
 * string through the held CallStartWithCached, whose shared counter names responses without an
 * etag.
 */
package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import java.util.List;

final class EtagKeyFunction implements Function<List<? extends ResponseWrapper<?>>, Object> {
    @NonNull
    private final CallStartWithCached cached;

    EtagKeyFunction(@NonNull CallStartWithCached cached) {this.cached = cached;}

    @Override
    public final Object apply(List<? extends ResponseWrapper<?>> it) {
        return cached.joinEtags(it);
    }
}
