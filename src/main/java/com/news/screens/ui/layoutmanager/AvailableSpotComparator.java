package com.news.screens.ui.layoutmanager;

import java.util.Comparator;

/**
 * Orders spots top-first, then by leftmost start column, through Row.compareSpots.
 */
public final class AvailableSpotComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Row.compareSpots((Row.AvailableSpot) obj, (Row.AvailableSpot) obj2);
    }
}
