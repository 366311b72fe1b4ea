/*
 * Passes each Cursor row, along with the captured Set, to the static
 * SQLiteOverlayMigrationManager.a. The Set is the same instance for every row, so any entries a
 * adds accumulate across the whole query.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.Set;

public final class OverlayMigrationConsumer implements Consumer {
    public final Set mutatedDocs;

    public OverlayMigrationConsumer(Set set) {
        this.mutatedDocs = set;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteOverlayMigrationManager.a(this.mutatedDocs, (Cursor) obj);
    }
}
