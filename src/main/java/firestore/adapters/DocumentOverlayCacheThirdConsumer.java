/*
 * Feeds each Cursor row, plus the captured cache, int array, two String arrays, queue and map, to
 * the static SQLiteDocumentOverlayCache.b. The arrays and map are stored by reference, not copied,
 * so any element b writes survives from one call of accept to the next and is visible to the code
 * that built this consumer.
 */
package firestore.adapters;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class DocumentOverlayCacheThirdConsumer implements Consumer {
    public final String[] args;
    public final String[] collectionIdBounds;
    public final int[] count;
    public final Map result;
    public final SQLiteDocumentOverlayCache overlayCache;
    public final BackgroundQueue queue;

    public DocumentOverlayCacheThirdConsumer(SQLiteDocumentOverlayCache overlayCache, int[] count, String[] collectionIdBounds, String[] args, BackgroundQueue backgroundQueue, Map map) {
        this.overlayCache = overlayCache;
        this.count = count;
        this.collectionIdBounds = collectionIdBounds;
        this.args = args;
        this.queue = backgroundQueue;
        this.result = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The argument order must match b's parameters exactly; swapping the two String arrays
        // still compiles but passes each one into the other's slot.
        SQLiteDocumentOverlayCache.b(this.overlayCache, this.count, this.collectionIdBounds, this.args, this.queue, this.result, (Cursor) obj);
    }
}
