/*
 * Adapts the overlay cache's row handling to the Consumer interface: each Cursor passed to accept
 * goes, together with the captured cache, queue and map, to the static
 * SQLiteDocumentOverlayCache.f.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class DocumentOverlayCacheFirstConsumer implements Consumer {
    /**
     * The Map is held by reference, not copied, so every row's call to f sees the same instance
     * the creator passed in.
     */
    public final Map result;
    public final SQLiteDocumentOverlayCache overlayCache;
    public final BackgroundQueue queue;

    public DocumentOverlayCacheFirstConsumer(SQLiteDocumentOverlayCache overlayCache, BackgroundQueue backgroundQueue, Map map) {
        this.overlayCache = overlayCache;
        this.queue = backgroundQueue;
        this.result = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The cast requires a Cursor, and any other argument throws ClassCastException before f is
        // reached.
        SQLiteDocumentOverlayCache.f(this.overlayCache, this.queue, this.result, (Cursor) obj);
    }
}
