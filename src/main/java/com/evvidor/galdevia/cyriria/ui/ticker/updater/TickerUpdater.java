/*
 * Polls quotes for a list of tickers while the hosting activity is resumed, and keeps a
 * process-wide cache of the latest quote per ticker. getUpdateRequest starts a request
 * immediately: it first hands the listener whatever is cached for those tickers, then polls the
 * service at a fixed interval, writes each result into the shared cache and forwards it to the
 * listener on the main thread. Errors are reported and polling resumes one interval later. A
 * caller must call cancel to stop polling and unregister lifecycle callbacks.
 */
package com.evvidor.galdevia.cyriria.ui.ticker.updater;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TickerUpdater {
    private final DylanService service;
    private final SchedulersProvider schedulers;
    /**
     * Shared by every request from this singleton and written only in onDataReceived, which runs
     * on the main thread after observeOn.
     */
    private final Map<String, QuoteDetails> quoteCache = new HashMap<>();

    @Inject
    public TickerUpdater(DylanService service, SchedulersProvider schedulers) {
        this.service = service;
        this.schedulers = schedulers;
    }

    public UpdateRequest getUpdateRequest(@NonNull View view, @NonNull List<String> tickers, @NonNull TickerUpdateListener listener) {
        // Defaults to a 10-second refresh interval.
        return getUpdateRequest(view, tickers, listener, 10);
    }

    public UpdateRequest getUpdateRequest(@NonNull View view, @NonNull List<String> tickers, @NonNull TickerUpdateListener listener, int refreshInterval) {
        return new UpdateRequest(view, service, schedulers, tickers, listener, refreshInterval, quoteCache);
    }

    public static final class UpdateRequest implements Application.ActivityLifecycleCallbacks {

        private final Application application;
        private final Activity activity;
        private final Disposable subscription;

        /**
         * Volatile because the polling pipeline reads it off the main thread while lifecycle
         * callbacks write it on the main thread.
         */
        private volatile boolean activityResumed;

        private UpdateRequest(View view, DylanService service, SchedulersProvider schedulers, List<String> tickers, TickerUpdateListener listener, int refreshInterval, Map<String, QuoteDetails> quoteCache) {
            Timber.d("Request created %s", tickers.toString());

            Context context = view.getContext();
            application = (Application) context.getApplicationContext();

            Activity tempActivity = null;
            // Unwraps the ContextWrapper chain down to its base and keeps the last Activity met on
            // the way, so a view inside a themed or other wrapper still finds its activity.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    tempActivity = (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            if (tempActivity != null) {
                activity = tempActivity;
                application.registerActivityLifecycleCallbacks(this);
                // Assumes the activity is resumed when the request is made; later pause and resume
                // callbacks correct it.
                activityResumed = true;
            } else {
                activity = null;
                // Without an activity the filter never passes, so only the cached quotes below are
                // ever delivered.
                activityResumed = false;
            }

            // Zero or negative intervals fall back to 10 seconds; for example -5 becomes 10.
            int validInterval = refreshInterval > 0 ? refreshInterval : 10;

            // Insertion order follows the ticker list and includes only cached tickers; for
            // tickers [A, B] with only B cached the listener gets {B}, and with nothing cached it
            // gets an empty map.
            Map<String, QuoteDetails> initialQuotes = new LinkedHashMap<>();

            for (String ticker : tickers) {
                if (quoteCache.containsKey(ticker)) {
                    initialQuotes.put(ticker, quoteCache.get(ticker));
                }
            }

            // Called synchronously on the caller's thread before polling starts.
            listener.onDataUpdated(initialQuotes);

            // Polls only while the hosting activity is resumed
            subscription = Observable.interval(0, validInterval, TimeUnit.SECONDS)
                    .subscribeOn(schedulers.highPriorityScheduler())
                    .filter(ignore -> passesActiveFilter(this, ignore))
                    .flatMap(ignore -> fetchQuotesFor(service, tickers, ignore))
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(errors -> errors.flatMap(error -> {
                        // The 0 passed as times is not used by onServiceError.
                        onServiceError(tickers, listener, 0, error);
                        // Emitting after this timer makes retryWhen resubscribe to the whole
                        // chain.
                        return Observable.timer(validInterval, TimeUnit.SECONDS);
                    }))
                    .subscribe(freshQuotes -> onDataReceived(quoteCache, listener, freshQuotes),
                            throwable -> {
                                // Reached only if onServiceError throws, because every other
                                // error is retried.
                                Timber.e(throwable, "Error retrieving %s", listener);
                                // Once this runs the subscription has terminated and no further
                                // polls occur.
                                listener.onError(throwable);
                            });
        }

        /**
         * After each error the request resubscribes one interval later, which restarts the
         * interval with an immediate poll.
         */
        private static boolean onServiceError(List tickers, TickerUpdateListener listener, Integer times, Throwable error) throws Exception {
            Timber.e("Service ERROR for %s", tickers.toString());
            listener.onError(error);

            return true;
        }

        /**
         * Fresh entries overwrite older cache entries for the same ticker, and cached tickers
         * absent from this response are kept.
         */
        private static void onDataReceived(Map quoteCache, TickerUpdateListener listener, Map freshQuotes) throws Exception {
            for (Object key : freshQuotes.keySet()) {
                quoteCache.put((String)key, (QuoteDetails) freshQuotes.get(key));
            }
            listener.onDataUpdated(freshQuotes);
        }

        private static boolean passesActiveFilter(UpdateRequest request, Long ignore) throws Exception {
            return request.isActive(ignore);
        }

        private static ObservableSource<Map<String, QuoteDetails>> fetchQuotesFor(DylanService service, List<String> tickers, Long ignore) throws Exception {
            return fetchQuotes(service, tickers, ignore);
        }

        /**
         * Safe to call more than once: disposal is skipped when already disposed, and
         * unregistering is repeated.
         */
        public void cancel() {
            Timber.d("Request canceled");
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            application.unregisterActivityLifecycleCallbacks(this);
        }

        private boolean isActive(Long ignore) { return activityResumed; }

        private static ObservableSource<Map<String, QuoteDetails>> fetchQuotes(DylanService service, List<String> tickers, Long numRequests) {
            return service.getBasicQuoteDetailsMap(tickers);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityPaused(Activity activity) {
            // Lifecycle callbacks arrive for every activity in the application, so only the
            // captured activity changes the flag.
            if (activity == this.activity) {
                activityResumed = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == this.activity) {
                activityResumed = true;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) { }

        @Override
        public void onActivityStopped(Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    }
}
