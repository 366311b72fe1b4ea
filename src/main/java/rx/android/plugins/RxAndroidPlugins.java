/*
 * Process-wide singleton holding the Android schedulers hook; the first registration or first read
 * fixes the hook until reset() clears it.
 */
package rx.android.plugins;

import java.util.concurrent.atomic.AtomicReference;

import rx.annotations.Experimental;

public final class RxAndroidPlugins {
    private static final RxAndroidPlugins INSTANCE = new RxAndroidPlugins();
    private final AtomicReference<RxAndroidSchedulersHook> schedulersHook = new AtomicReference<>();

    RxAndroidPlugins() {
    }

    public static RxAndroidPlugins getInstance() {
        return INSTANCE;
    }

    public RxAndroidSchedulersHook getSchedulersHook() {
        if (this.schedulersHook.get() == null) {
            // compareAndSet keeps a hook registered concurrently, so racing readers all return the
            // same instance.
            this.schedulersHook.compareAndSet(null, RxAndroidSchedulersHook.getDefaultInstance());
        }
        return this.schedulersHook.get();
    }

    public void registerSchedulersHook(RxAndroidSchedulersHook impl) {
        // Fails if any hook is set, including the default stored by an earlier getSchedulersHook
        // call, so registration must come before first use.
        if (!this.schedulersHook.compareAndSet(null, impl)) {
            throw new IllegalStateException("Another strategy was already registered: " + this.schedulersHook.get());
        }
    }

    @Experimental
    public void reset() {
        this.schedulersHook.set(null);
    }
}
