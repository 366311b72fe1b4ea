package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * A request that the server answered with an error status.
 */
public class OkHttpException extends Exception {
    @NonNull public final Response response;

    public OkHttpException(@NonNull Response response) {
        super("HTTP " + response.code() + " for " + response.request().url());
        this.response = response;
    }
}
