/*
 * Captures a LocalStore and an LruGarbageCollector and returns the static LocalStore.f result for
 * them when get is called. The work is deferred until then, and each get repeats it.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.util.Supplier;

/**
 * Both fields are final and set once, so every call to get uses the same store and collector.
 */
public final class LocalStoreGarbageCollectorSupplier implements Supplier {
    public final LruGarbageCollector garbageCollector;
    public final LocalStore localStore;

    public LocalStoreGarbageCollectorSupplier(LocalStore localStore, LruGarbageCollector lruGarbageCollector) {
        this.localStore = localStore;
        this.garbageCollector = lruGarbageCollector;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.f(this.localStore, this.garbageCollector);
    }
}
