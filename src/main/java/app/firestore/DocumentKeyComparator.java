package app.firestore;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Comparator;

public final class DocumentKeyComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Uses the natural order of DocumentKey; a null first argument throws
        // NullPointerException.
        return ((DocumentKey) obj).compareTo((DocumentKey) obj2);
    }
}
