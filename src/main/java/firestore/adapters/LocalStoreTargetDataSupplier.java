/*
 * Captures a store, an ImmutableSortedMap and a TargetData, and returns the static LocalStore.h
 * result for them when get is called. The work happens only inside get and repeats on each call.
 */
package firestore.adapters;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreTargetDataSupplier implements Supplier {
    public final ImmutableSortedMap changes;
    public final TargetData targetData;
    public final LocalStore localStore;

    public LocalStoreTargetDataSupplier(LocalStore localStore, ImmutableSortedMap immutableSortedMap, TargetData targetData) {
        this.localStore = localStore;
        this.changes = immutableSortedMap;
        this.targetData = targetData;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // The map is passed before the target data, matching h's parameter order.
        return LocalStore.h(this.localStore, this.changes, this.targetData);
    }
}
