package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * A response of type R with the OkHttp response it came from.
 */
public interface ResponseWrapper<R> {
    @NonNull
    Response okHttpResponse();

    @NonNull
    R getResponse();
}
