/*
 * Compares two MutableDocument objects by returning FieldIndex.IndexOffset.a's result for them;
 * arguments of any other type throw ClassCastException at the cast.
 */
package app.firestore;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;

import java.util.Comparator;

public final class IndexOffsetComparator implements Comparator {

    @Override
    // java.util.Comparator
    public final int compare(Object first, Object second) {
        return FieldIndex.IndexOffset.a((MutableDocument) first, (MutableDocument) second);
    }
}
