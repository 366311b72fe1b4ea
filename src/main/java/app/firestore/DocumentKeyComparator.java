/*
 * Orders DocumentKey objects by their own compareTo; an argument of any other type throws
 * ClassCastException at the cast.
 */
package app.firestore;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Comparator;

public final class DocumentKeyComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((DocumentKey) first).compareTo((DocumentKey) second);
    }
}
