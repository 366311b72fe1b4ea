/*
 * Routes each FieldIndex given to accept into addFieldIndex on the captured manager, so a
 * Consumer-driven loop can register indexes one at a time.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class IndexManagerAddFieldIndexConsumer implements Consumer {
    public final IndexManager indexManager;

    public IndexManagerAddFieldIndexConsumer(IndexManager indexManager) {
        this.indexManager = indexManager;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // An object that is not a FieldIndex fails the cast before the manager is touched.
        this.indexManager.addFieldIndex((FieldIndex) obj);
    }
}
