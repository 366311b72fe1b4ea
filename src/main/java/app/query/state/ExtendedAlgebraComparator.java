/*
 * Comparator that casts both arguments to ExtendedAlgebra and takes the ordering from a static
 * Companion helper; arguments of other types throw ClassCastException.
 */
package app.query.state;

import com.welredor.queryengine.state.ExtendedAlgebra;

import java.util.Comparator;

public final class ExtendedAlgebraComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ExtendedAlgebra.Companion.a((ExtendedAlgebra) left, (ExtendedAlgebra) right);
    }
}
