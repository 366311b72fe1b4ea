/*
 * Turns the static LocalStore.c on the captured store into a Runnable, so it can be queued and run
 * later.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreTaskRunnable implements Runnable {
    public final LocalStore localStore;

    public LocalStoreTaskRunnable(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.c(this.localStore);
    }
}
