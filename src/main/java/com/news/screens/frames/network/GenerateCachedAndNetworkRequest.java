package com.news.screens.frames.network;

import androidx.annotation.NonNull;

import com.news.screens.SKAppConfig;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes the two requests of a "cached, then network" fetch of a url: one that the client's HTTP
 * cache answers (even with a stale copy) and one that goes to the network.
 */
public final class GenerateCachedAndNetworkRequest {
    private GenerateCachedAndNetworkRequest() {
    }

    @NonNull
    public static Requests call(@NonNull OkHttpClient client, @NonNull String url) {
        Request cached = new Request.Builder()
                .url(url)
                .header(SKAppConfig.STALE_CACHE_HEADER_KEY, SKAppConfig.STALE_CACHE_HEADER_VALUE)
                .build();
        Request network = new Request.Builder().url(url).build();
        return new Requests(
                ObservableFromOkHttpRequest.INSTANCE.call(client, cached),
                ObservableFromOkHttpRequest.INSTANCE.call(client, network));
    }

    /** The cached and the network request, each emitting one response. */
    public static final class Requests {
        @NonNull public final Observable<Response> cached;
        @NonNull public final Observable<Response> network;

        Requests(@NonNull Observable<Response> cached, @NonNull Observable<Response> network) {
            this.cached = cached;
            this.network = network;
        }
    }
}
