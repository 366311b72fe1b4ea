/*
 * Maps a Cursor row to the value returned by the static SQLitePersistence.k. It keeps no state, so
 * one instance can serve any number of calls.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

public final class PersistenceCursorFunctionAlt implements Function {
    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        return SQLitePersistence.k((Cursor) obj);
    }
}
