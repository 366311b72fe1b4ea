/*
 * Orders Document objects by casting both arguments to Document and returning Document.b's result
 * unchanged.
 */
package app.firestore;

import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

public final class DocumentComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Document.b((Document) first, (Document) second);
    }
}
