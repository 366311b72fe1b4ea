/*
 * Exposes the static SQLiteDocumentOverlayCache.a as a Function over Cursor rows, pairing each row
 * with the captured cache and returning whatever a produces for it.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Function;

public final class DocumentOverlayCacheFunction implements Function {
    public final SQLiteDocumentOverlayCache overlayCache;

    public DocumentOverlayCacheFunction(SQLiteDocumentOverlayCache overlayCache) {
        this.overlayCache = overlayCache;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Any argument that is not a Cursor throws ClassCastException here.
        return SQLiteDocumentOverlayCache.a(this.overlayCache, (Cursor) obj);
    }
}
