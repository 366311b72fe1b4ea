/*
 * Defers the static LocalStore.m over the captured store and list until run is invoked. The list
 * is kept by reference, so later changes to it before run are seen.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreEntriesRunnable implements Runnable {
    public final List entries;
    public final LocalStore localStore;

    public LocalStoreEntriesRunnable(LocalStore localStore, List list) {
        this.localStore = localStore;
        this.entries = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.m(this.localStore, this.entries);
    }
}
