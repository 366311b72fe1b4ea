/*
 * Compares two Documents by passing the stored Comparator and both casts to DocumentSet.a,
 * returning its result.
 */
package app.firestore;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

public final class DocumentSetComparator implements Comparator {
    /**
     * Fixed at construction and handed to DocumentSet.a on every compare.
     */
    public final Comparator comparator;

    public DocumentSetComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return DocumentSet.a(comparator, (Document) first, (Document) second);
    }
}
