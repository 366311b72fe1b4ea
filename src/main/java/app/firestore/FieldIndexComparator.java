/*
 * Compares two FieldIndex objects by returning FieldIndex.a's result; arguments of any other type
 * throw ClassCastException.
 */
package app.firestore;

import com.google.firebase.firestore.model.FieldIndex;

import java.util.Comparator;

public final class FieldIndexComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return FieldIndex.a((FieldIndex) first, (FieldIndex) second);
    }
}
