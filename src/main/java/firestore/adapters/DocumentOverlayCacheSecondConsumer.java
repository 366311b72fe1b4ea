/*
 * Forwards each Cursor handed to accept, along with the captured cache, queue and map, to the
 * static SQLiteDocumentOverlayCache.c, so it can be used wherever a Consumer of rows is expected.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class DocumentOverlayCacheSecondConsumer implements Consumer {
    /**
     * Stored by reference, so the caller and every call to c share one Map.
     */
    public final Map result;
    public final SQLiteDocumentOverlayCache overlayCache;
    public final BackgroundQueue queue;

    public DocumentOverlayCacheSecondConsumer(SQLiteDocumentOverlayCache overlayCache, BackgroundQueue backgroundQueue, Map map) {
        this.overlayCache = overlayCache;
        this.queue = backgroundQueue;
        this.result = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Non-Cursor input fails the cast with ClassCastException.
        SQLiteDocumentOverlayCache.c(this.overlayCache, this.queue, this.result, (Cursor) obj);
    }
}
