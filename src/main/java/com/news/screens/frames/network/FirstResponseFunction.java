/*
 * Reduces each emitted response list to its first element; an empty list makes get(0) throw
 * IndexOutOfBoundsException.
 */
package com.news.screens.frames.network;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.Response;

final class FirstResponseFunction implements Function<List<Response>, Response> {
    @Override
    public final Response apply(List<Response> it) {
        return CallStartWithCached.firstOf(it);
    }
}
