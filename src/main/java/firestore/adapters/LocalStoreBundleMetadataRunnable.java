/*
 * Packages a store and a BundleMetadata so the static LocalStore.b can run later as a Runnable
 * with no result. The Supplier variant passes the same pair to j instead and returns its value.
 */
package firestore.adapters;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreBundleMetadataRunnable implements Runnable {
    public final BundleMetadata metadata;
    public final LocalStore localStore;

    public LocalStoreBundleMetadataRunnable(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.localStore = localStore;
        this.metadata = bundleMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.b(this.localStore, this.metadata);
    }
}
