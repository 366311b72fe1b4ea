/*
 * Lets a raw OkHttp response stand where a ResponseWrapper is expected: okHttpResponse and
 * getResponse both return the one response given to the constructor, unchanged.
 */
package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * Wraps an OkHttp response as itself.
 */
final class ResponseWrapperOkHttp implements ResponseWrapper<Response> {
    @NonNull private final Response response;

    ResponseWrapperOkHttp(@NonNull Response response) {
        this.response = response;
    }

    @NonNull
    @Override
    public Response okHttpResponse() {
        return response;
    }

    @NonNull
    @Override
    public Response getResponse() {
        return response;
    }
}
