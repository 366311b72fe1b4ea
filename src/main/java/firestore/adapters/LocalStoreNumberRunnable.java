/*
 * Runs the static LocalStore.e with the captured store and int when run is called. The int is
 * copied at construction, so later changes to the caller's variable don't reach run.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreNumberRunnable implements Runnable {
    public final int number;
    public final LocalStore localStore;

    public LocalStoreNumberRunnable(LocalStore localStore, int i) {
        this.localStore = localStore;
        this.number = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.e(this.localStore, this.number);
    }
}
