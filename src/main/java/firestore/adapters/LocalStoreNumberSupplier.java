/*
 * Returns the static LocalStore.p result for the captured store and int on each get. The primitive
 * is copied at construction and fixed afterwards.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreNumberSupplier implements Supplier {
    public final int number;
    public final LocalStore localStore;

    public LocalStoreNumberSupplier(LocalStore localStore, int i) {
        this.localStore = localStore;
        this.number = i;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.p(this.localStore, this.number);
    }
}
