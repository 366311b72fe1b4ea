/*
 * Defers the static LocalStore.q over the captured store and list until run is called, and returns
 * nothing. The list is held by reference, so edits made to it before run are seen.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreBatchesRunnable implements Runnable {
    public final List batches;
    public final LocalStore localStore;

    public LocalStoreBatchesRunnable(LocalStore localStore, List list) {
        this.localStore = localStore;
        this.batches = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.q(this.localStore, this.batches);
    }
}
