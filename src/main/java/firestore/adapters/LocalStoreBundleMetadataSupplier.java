/*
 * Defers the static LocalStore.j on the captured store and BundleMetadata until get runs, and
 * returns its result to the caller. The Runnable variant passes the same pair to b and discards
 * any outcome.
 */
package firestore.adapters;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreBundleMetadataSupplier implements Supplier {
    public final BundleMetadata metadata;
    public final LocalStore localStore;

    public LocalStoreBundleMetadataSupplier(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.localStore = localStore;
        this.metadata = bundleMetadata;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Nothing is cached, so every get repeats the call to j.
        return LocalStore.j(this.localStore, this.metadata);
    }
}
