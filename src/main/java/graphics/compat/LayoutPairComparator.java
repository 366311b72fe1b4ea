/*
 * Comparator over kotlin Pair values that casts both arguments and returns LayoutIntrinsicsKt.a's
 * result as the ordering.
 */
package graphics.compat;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import java.util.Comparator;

import kotlin.Pair;

public final class LayoutPairComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Any argument that is not a Pair fails here with ClassCastException.
        return LayoutIntrinsicsKt.a((Pair) left, (Pair) right);
    }
}
