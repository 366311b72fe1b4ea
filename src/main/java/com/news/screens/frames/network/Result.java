/*
 * Pairs a network observable with a cached observable, both fixed at construction and returned
 * unchanged by the getters. It subscribes to neither, so no work starts until a caller subscribes
 * to what a getter returns.
 */
package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import okhttp3.Response;

/**
 * Container for retaining results from network and cache calls.
 */
public class Result {
    @NonNull
    private final Observable<Response> network;
    @NonNull
    private final Observable<Response> cached;

    /**
     * Network comes first, then cached; passing them in the other order would swap which source
     * each getter returns.
     */
    public Result(@NonNull Observable<Response> network, @NonNull Observable<Response> cached) {
        this.network = network;
        this.cached = cached;
    }

    @CheckResult
    @NonNull
    public Observable<Response> getCached() {
        return cached;
    }

    @CheckResult
    @NonNull
    public Observable<Response> getNetwork() {
        return network;
    }
}
