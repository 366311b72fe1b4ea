/*
 * Keeps one client and request and, on every subscription, hands them to
 * ObservableFromOkHttpRequest.emitResponse. Each subscriber therefore triggers its own synchronous
 * execution of the call.
 */
package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class OkHttpOnSubscribe implements ObservableOnSubscribe<Response> {
    private final OkHttpClient client;
    private final Request request;

    public OkHttpOnSubscribe(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<Response> it) {
        ObservableFromOkHttpRequest.emitResponse(client, request, it);
    }
}
