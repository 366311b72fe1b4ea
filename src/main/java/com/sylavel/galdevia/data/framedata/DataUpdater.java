/*
 * Polls a DataService on a timer for a list of ticker names and delivers each result list to a
 * listener on the main thread. getUpdateRequest builds an UpdateRequest, which subscribes at once.
 * Ticks are dropped while the hosting activity is paused. Each result is written into a cache
 * shared by all requests from one DataUpdater, so a new request can report cached values before
 * its first fetch. Callers must call cancel to stop polling and unregister the lifecycle
 * callbacks.
 */
package com.sylavel.galdevia.data.framedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DataUpdater<T> {
    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 10;
    /**
     * Keyed by ticker name. It is written through the parser on the main thread and read by each
     * new request's constructor.
     */
    private final Map<String, T> cache = new HashMap();
    private final DataService<T> dataService;
    private final SchedulersProvider schedulersProvider;

    /**
     * One running subscription tied to the activity that hosts a view; it owns its Disposable.
     */
    public static final class UpdateRequest<T> implements Application.ActivityLifecycleCallbacks {
        private final Application application;
        /**
         * Volatile because lifecycle callbacks write it on the main thread while the filter reads
         * it on the scheduler thread.
         */
        private volatile boolean activityVisible;
        @Nullable
        private final Activity targetActivity;
        private final Disposable disposable;

        private UpdateRequest(View view, DataService<T> dataService, SchedulersProvider schedulersProvider, List<String> tickerNames, DataUpdateListener<T> listener, int refreshInterval, Map<String, T> cache, CacheValuesParser<T> parser) {
            Timber.d("Request created %s", tickerNames.toString());
            Context context = view.getContext();
            this.application = (Application) context.getApplicationContext();
            Activity target = null;
            // Each Activity met while unwrapping overwrites target, so the innermost one wins; the
            // walk stops at the first context that is not a ContextWrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    target = (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (target != null) {
                this.targetActivity = target;
                this.application.registerActivityLifecycleCallbacks(this);
                this.activityVisible = true;
            } else {
                this.targetActivity = null;
                this.activityVisible = false;
            }
            // Collects cached values in ticker order and skips names not cached: for [A, B, C]
            // with only A and C cached, the list is [A, C]. It is delivered synchronously on the
            // caller's thread, even when empty.
            List<T> values = new ArrayList();
            for (String name : tickerNames) {
                if (cache.containsKey(name)) {
                    values.add(cache.get(name));
                }
            }
            listener.onDataUpdated(values);
            // For example, 0 or -5 becomes 10 seconds, while 30 stays 30.
            if (refreshInterval <= 0) {
                refreshInterval = DataUpdater.DEFAULT_REFRESH_INTERVAL_SECONDS;
            }
            final int retryDelay = refreshInterval;
            // The first tick fires immediately. Fetches run on the high-priority scheduler, and
            // results are moved to the main thread before retry handling and delivery.
            this.disposable = Observable.interval(0, (long) refreshInterval, TimeUnit.SECONDS).subscribeOn(schedulersProvider.highPriorityScheduler()).filter(new UpdateRequestActiveFilter(this)).flatMap(new DataValuesFlatMapper(dataService, tickerNames)).observeOn(AndroidSchedulers.mainThread()).retryWhen(errors -> ((Observable<Throwable>) errors).flatMap(error -> {
                // No attempt count is kept, so 0 is passed on every error.
                shouldRetry(tickerNames, listener, 0, error);
                return Observable.timer(retryDelay, TimeUnit.SECONDS);
            })).subscribe(new CacheParseConsumer(parser, cache, listener), new UpdateErrorConsumer(listener));
        }

        /**
         * Always true: every error is reported to the listener, and the whole chain is
         * resubscribed one interval later, with no limit. That restarts the interval with an
         * immediate fetch.
         */
        public static boolean shouldRetry(List tickerNames, DataUpdateListener listener, Integer attempt, Throwable error) {
            Timber.e("Service ERROR for %s", tickerNames.toString());
            listener.onError(error);
            return true;
        }

        /**
         * Body of UpdateActiveFilter; the tick value plays no part.
         */
        public static boolean isRequestActive(UpdateRequest request, Long tick) {
            return request.isVisible(tick);
        }

        /**
         * Body of DataValuesFlatMapper; each tick asks the service again for the same names.
         */
        public static ObservableSource fetchDataValues(DataService dataService, List tickerNames, Long tick) {
            return dataService.getDataValues(tickerNames);
        }

        /**
         * The cache is updated before the listener runs, so a request created from inside the
         * listener already sees these values.
         */
        public static void parseCacheAndNotify(CacheValuesParser parser, Map cache, DataUpdateListener listener, List values) {
            parser.parseCache(cache, values);
            listener.onDataUpdated(values);
        }

        private boolean isVisible(Long aLong) {
            return this.activityVisible;
        }

        /**
         * The isDisposed check lets cancel be called more than once; disposing stops both polling
         * and any pending retry timer.
         */
        public void cancel() {
            Timber.d("Request canceled");
            if (this.disposable != null && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            this.application.unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Compared by identity, so pauses of other activities leave this request unchanged.
            if (activity == this.targetActivity) {
                this.activityVisible = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == this.targetActivity) {
                this.activityVisible = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public DataUpdater(DataService<T> dataService, SchedulersProvider schedulersProvider) {
        this.dataService = dataService;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Every request from one updater shares its cache and service.
     */
    public UpdateRequest<T> getUpdateRequest(@NonNull View view, @NonNull List<String> tickerNames, @NonNull DataUpdateListener<T> listener, int refreshInterval, CacheValuesParser<T> parser) {
        return new UpdateRequest<>(view, this.dataService, this.schedulersProvider, tickerNames, listener, refreshInterval, this.cache, parser);
    }
}
