/*
 * Comparator that orders Integer arguments by ascending numeric value. A null argument throws
 * NullPointerException when unboxed.
 */
package com.news.screens.ui.layoutmanager;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((Integer) first).intValue(), ((Integer) second).intValue());
    }
}
