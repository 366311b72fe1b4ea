/*
 * Comparator that casts both arguments to Row.AvailableSpot and orders them with Row.compareSpots.
 */
package com.news.screens.ui.layoutmanager;

import java.util.Comparator;

public final class AvailableSpotComparator implements Comparator {
    @Override
    public final int compare(Object spot, Object otherSpot) {
        return Row.compareSpots((Row.AvailableSpot) spot, (Row.AvailableSpot) otherSpot);
    }
}
