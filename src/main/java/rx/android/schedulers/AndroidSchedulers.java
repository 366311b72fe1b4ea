/*
 * Supplies RxJava schedulers bound to Android Loopers. The main-thread scheduler sits in a lazily
 * built, cached instance, taken from the plugin hook when that returns one and otherwise built on
 * the main Looper.
 */
package rx.android.schedulers;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.annotations.Experimental;

public final class AndroidSchedulers {
    private static final AtomicReference<AndroidSchedulers> cachedInstance = new AtomicReference<>();
    private final Scheduler mainThreadScheduler;

    private AndroidSchedulers() {
        Scheduler provided = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (provided != null) {
            this.mainThreadScheduler = provided;
        } else {
            this.mainThreadScheduler = new LooperScheduler(Looper.getMainLooper());
        }
    }

    private static AndroidSchedulers instance() {
        // Lock-free setup: racing threads may each build an instance, but only the compareAndSet
        // winner is kept; losers loop and return that one.
        while (true) {
            AndroidSchedulers current = cachedInstance.get();
            if (current != null) {
                return current;
            }
            AndroidSchedulers created = new AndroidSchedulers();
            if (cachedInstance.compareAndSet(null, created)) {
                return created;
            }
        }
    }

    /**
     * Not cached; each call makes a new scheduler.
     */
    public static Scheduler from(Looper looper) {
        if (looper != null) {
            return new LooperScheduler(looper);
        }
        throw new NullPointerException("looper == null");
    }

    public static Scheduler mainThread() {
        return instance().mainThreadScheduler;
    }

    @Experimental
    public static void reset() {
        cachedInstance.set(null);
    }
}
