/*
 * Wraps the static SQLiteDocumentOverlayCache.e as a Consumer: each Cursor given to accept is
 * forwarded with the captured cache, queue and map, in that fixed order.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class DocumentOverlayCacheFourthConsumer implements Consumer {
    /**
     * The same Map instance is shared by all calls to accept and with the code that built this
     * consumer.
     */
    public final Map result;
    public final SQLiteDocumentOverlayCache overlayCache;
    public final BackgroundQueue queue;

    public DocumentOverlayCacheFourthConsumer(SQLiteDocumentOverlayCache overlayCache, BackgroundQueue backgroundQueue, Map map) {
        this.overlayCache = overlayCache;
        this.queue = backgroundQueue;
        this.result = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A non-Cursor argument fails this cast with ClassCastException.
        SQLiteDocumentOverlayCache.e(this.overlayCache, this.queue, this.result, (Cursor) obj);
    }
}
