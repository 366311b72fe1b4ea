package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Utilities for creating a new {@link Observable} from an OkHttp {@link Request}.
 */
public class ObservableFromOkHttpRequest {
    @NonNull
    public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    /**
     * Executes the request and passes its {@link Response}, or the failure, to the emitter unless it is disposed.
     * @param client to use for the request.
     * @param request to create {@link Response} for emission.
     * @param emitter receiving the response or the error.
     */
    public static void emitResponse(final OkHttpClient client, final Request request, final ObservableEmitter<Response> emitter) {
        try {
            executeAndEmit(client, request, emitter);
        } catch (IOException e) {
            // Skipped after disposal, because RxJava would otherwise route the error to its global
            // handler.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    @CheckResult
    @NonNull
    public Observable<Response> call(@NonNull OkHttpClient client, @NonNull final Request request) {
        // Cold: every subscription runs the request again and blocks the subscribing thread.
        return Observable.create(new OkHttpOnSubscribe(client, request));
    }



    /**
     * Nothing is emitted once disposed. The emitter ignores onComplete after onError, so each path
     * ends the stream once.
     */
    private static void executeAndEmit(OkHttpClient client, Request request, ObservableEmitter<Response> emitter) throws java.io.IOException {
        Response response;
        response = FirebasePerfOkHttpClient.execute(client.newCall(request));
        if(emitter.isDisposed()) {
            response.close();
            return;
        }

        // Pass response code failures to the error channel.
        if (response.isSuccessful()) {
            emitter.onNext(response);
        } else {
            emitter.onError(new OkHttpException(response));
        }
        emitter.onComplete();
    }

}
