/*
 * Runs the static LocalStore.g with the captured store and ByteString when run is called, and
 * produces no result. Each run passes the same token instance.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.protobuf.ByteString;

public final class LocalStoreResumeTokenRunnable implements Runnable {
    public final ByteString resumeToken;
    public final LocalStore localStore;

    public LocalStoreResumeTokenRunnable(LocalStore localStore, ByteString byteString) {
        this.localStore = localStore;
        this.resumeToken = byteString;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.g(this.localStore, this.resumeToken);
    }
}
