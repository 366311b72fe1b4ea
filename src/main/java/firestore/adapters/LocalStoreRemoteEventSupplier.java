/*
 * Captures a store, a RemoteEvent and a SnapshotVersion, and returns the static LocalStore.o
 * result for them when get is called. The call is deferred until then and repeats on every get.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreRemoteEventSupplier implements Supplier {
    public final RemoteEvent remoteEvent;
    public final SnapshotVersion snapshotVersion;
    public final LocalStore localStore;

    public LocalStoreRemoteEventSupplier(LocalStore localStore, RemoteEvent remoteEvent, SnapshotVersion snapshotVersion) {
        this.localStore = localStore;
        this.remoteEvent = remoteEvent;
        this.snapshotVersion = snapshotVersion;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // The arguments must stay in the order o declares: store, event, then version.
        return LocalStore.o(this.localStore, this.remoteEvent, this.snapshotVersion);
    }
}
