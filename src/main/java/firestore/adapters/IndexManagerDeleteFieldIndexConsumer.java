/*
 * Routes each FieldIndex given to accept into deleteFieldIndex on the captured manager, so a
 * Consumer-driven loop can remove indexes one at a time.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class IndexManagerDeleteFieldIndexConsumer implements Consumer {
    public final IndexManager indexManager;

    public IndexManagerDeleteFieldIndexConsumer(IndexManager indexManager) {
        this.indexManager = indexManager;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A non-FieldIndex argument throws ClassCastException here, and no deletion takes place.
        this.indexManager.deleteFieldIndex((FieldIndex) obj);
    }
}
