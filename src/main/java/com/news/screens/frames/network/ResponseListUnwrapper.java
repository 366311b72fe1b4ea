/*
 * Turns each list of wrapped responses back into plain OkHttp responses in the same order, by
 * delegating to CallStartWithCached.toResponseList.
 */
package com.news.screens.frames.network;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.Response;

final class ResponseListUnwrapper implements Function<List<ResponseWrapper<Response>>, List<Response>> {
    @Override
    public final List<Response> apply(List<ResponseWrapper<Response>> it) {
        return CallStartWithCached.toResponseList(it);
    }
}
