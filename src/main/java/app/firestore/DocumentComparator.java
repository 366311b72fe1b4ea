package app.firestore;

import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

public final class DocumentComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments that are not Document instances throw ClassCastException before Document.b
        // runs.
        return Document.b((Document) obj, (Document) obj2);
    }
}
