/*
 * Turns a cache source and a network source into a stream of response lists, built in layers:
 * callOkHttp maps callNOkHttp, which wraps raw responses, runs callN and unwraps the lists. The
 * small function and comparator classes in this package each call back into one helper here. Every
 * instance shares one static counter for responses without an etag.
 */
package com.news.screens.frames.network;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import timber.log.Timber;

/**
 * Combines a network call with a cached call. The network responses are emitted first, with errors logged
 * and dropped, followed by the cached responses. Responses within each list are sorted by URL, and a list
 * whose etags match those of the list before it is skipped.
 */
public class CallStartWithCached {


    /**
     * Static, so generated keys differ across all instances; a list holding a response with no
     * etag therefore never matches the previous key and is always emitted.
     */
    @NonNull
    private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0L);
    @NonNull
    private static Comparator<ResponseWrapper> compareResponseByUrl = new UrlComparator();

    @CheckResult
    @NonNull
    public <R> Observable<List<ResponseWrapper<R>>> callN(@NonNull Observable<ResponseWrapper<R>> cache, @NonNull Observable<ResponseWrapper<R>> network) {
        // Each toSortedList emits one list only after its source completes, so the cache list
        // cannot appear before the network finishes or fails, and a cache error is not recovered.
        // Example: network [b(etag y), a(etag x)] sorts to [a, b] with key "xy"; a cache list
        // carrying the same etags gives "xy" again and is dropped.
        return network.toSortedList(compareResponseByUrl)
                .toObservable()
                .onErrorResumeNext(new ErrorRecoveryFunction<>())
                .concatWith(cache.toSortedList(compareResponseByUrl).toObservable())
                .distinctUntilChanged(new EtagKeyFunction(this));
    }

    @CheckResult
    @NonNull
    public Observable<List<Response>> callNOkHttp(@NonNull Observable<Response> cache, @NonNull Observable<Response> network) {
        final ResponseWrapperFunction wrapper = new ResponseWrapperFunction();
        final ResponseListUnwrapper    unwrap  = new ResponseListUnwrapper();
        return callN(cache.map(wrapper), network.map(wrapper)).map(unwrap);
    }

    @CheckResult
    @NonNull
    public Observable<Response> callOkHttp(@NonNull Observable<Response> cache, @NonNull Observable<Response> network) {
        return callNOkHttp(cache, network).map(new FirstResponseFunction());
    }


    @NonNull
    private String etagOrUniqueNumber(@Nullable String etag) {
        //Unique items should always be let through. So each gets a serialized unique number.
        return null == etag ? "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet()) : etag;
    }

    static ObservableSource logAndEmpty(Throwable throwable) {
        Timber.e(throwable);
        return Observable.empty();
    }

    /**
     * Etags are joined with no separator in sorted-URL order, so the key depends on both the etag
     * values and the list order.
     */
    Object joinEtags(List responses) {
        StringBuilder key = new StringBuilder();
        for (ResponseWrapper<?> response : ((List<ResponseWrapper<?>>) responses)) {
            key.append(etagOrUniqueNumber(response.okHttpResponse().headers().get("etag")));
        }
        return key.toString();
    }

    static List toResponseList(List responses) {
        final List<Response> result = new ArrayList<>();
        for (ResponseWrapper<Response> response : ((List<ResponseWrapper<Response>>) responses)) {
            result.add(response.getResponse());
        }
        return result;
    }

    static Response firstOf(List responses) {
        return (((List<Response>) responses).get(0));
    }

    static int compareUrls(ResponseWrapper o1, ResponseWrapper o2) {
        return urlOf(o1).compareTo(urlOf(o2));
    }

    @NonNull
    private static String urlOf(@NonNull ResponseWrapper<?> o1) {
        return o1.okHttpResponse().request().url().toString();
    }

}
