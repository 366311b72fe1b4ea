/*
 * Wraps each raw OkHttp response in a ResponseWrapperOkHttp so it can pass through the generic
 * sort-and-etag pipeline.
 */
package com.news.screens.frames.network;

import io.reactivex.functions.Function;

import okhttp3.Response;

final class ResponseWrapperFunction implements Function<Response, ResponseWrapper<Response>> {
    @Override
    public final ResponseWrapper<Response> apply(Response it) {
        return new ResponseWrapperOkHttp(it);
    }
}
