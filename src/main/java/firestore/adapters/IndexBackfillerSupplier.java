/*
 * Defers a call to the static IndexBackfiller.a on the captured backfiller until get runs, then
 * returns its result; nothing is cached, so every get calls it again.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.util.Supplier;

public final class IndexBackfillerSupplier implements Supplier {
    public final IndexBackfiller backfiller;

    public IndexBackfillerSupplier(IndexBackfiller indexBackfiller) {
        this.backfiller = indexBackfiller;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return IndexBackfiller.a(this.backfiller);
    }
}
