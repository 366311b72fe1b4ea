/*
 * Comparator over lists that keeps an element comparator from construction. Each comparison passes
 * that comparator and both arguments, cast to List, to a static UtilsKt helper, which computes the
 * result.
 */
package app.query.state;

import com.welredor.queryengine.state.UtilsKt;

import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
    public final Comparator comparator;

    public ListComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Arguments that are not lists fail this cast with ClassCastException before the helper is
        // reached.
        return UtilsKt.a(this.comparator, (List) left, (List) right);
    }
}
