/*
 * Predicate that casts its input to Integer and asks FramesLayoutManager.isInRange whether it
 * falls in the IntRange captured at construction.
 */
package com.news.screens.ui.layoutmanager;

import androidx.core.util.Predicate;

import kotlin.ranges.IntRange;

public final class IntRangePredicate implements Predicate {
    public final IntRange range;

    public IntRangePredicate(IntRange intRange) {
        this.range = intRange;
    }

    @Override
    public final boolean test(Object obj) {
        return FramesLayoutManager.isInRange(this.range, (Integer) obj);
    }
}
