/*
 * Captures a LocalStore and a MutationBatchResult and, when get is called, returns what the static
 * LocalStore.n yields for that pair. The work happens only inside get, and every call to get
 * repeats it.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreBatchResultSupplier implements Supplier {
    public final MutationBatchResult batchResult;
    public final LocalStore localStore;

    public LocalStoreBatchResultSupplier(LocalStore localStore, MutationBatchResult mutationBatchResult) {
        this.localStore = localStore;
        this.batchResult = mutationBatchResult;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.n(this.localStore, this.batchResult);
    }
}
