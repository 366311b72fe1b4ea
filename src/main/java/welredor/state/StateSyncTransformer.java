/*
 * Plugs a StateSyncManager into RxJava's compose step. The apply method receives the upstream
 * Observable and returns the ObservableSource that the static StateSyncManager.k builds from the
 * manager stored at construction and that observable.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class StateSyncTransformer implements ObservableTransformer {
    public final StateSyncManager manager;

    public StateSyncTransformer(StateSyncManager stateSyncManager) {
        this.manager = stateSyncManager;
    }

    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        return StateSyncManager.k(this.manager, observable);
    }
}
