/*
 * Returns the static LocalStore.l result for the captured store and name when get is called. Each
 * get repeats that call with the same name.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreNamedQuerySupplier implements Supplier {
    public final String name;
    public final LocalStore localStore;

    public LocalStoreNamedQuerySupplier(LocalStore localStore, String name) {
        this.localStore = localStore;
        this.name = name;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.l(this.localStore, this.name);
    }
}
