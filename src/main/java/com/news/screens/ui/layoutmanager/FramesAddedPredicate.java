/*
 * Predicate that casts its input to Integer and checks it against the captured FramesAddedEvent
 * through FramesAddedEvent.matchesFrame. A non-Integer input throws ClassCastException.
 */
package com.news.screens.ui.layoutmanager;

import androidx.core.util.Predicate;

public final class FramesAddedPredicate implements Predicate {
    public final FramesLayoutManager.FramesAddedEvent event;

    public FramesAddedPredicate(FramesLayoutManager.FramesAddedEvent framesAddedEvent) {
        this.event = framesAddedEvent;
    }

    @Override
    public final boolean test(Object obj) {
        return FramesLayoutManager.FramesAddedEvent.matchesFrame(this.event, (Integer) obj);
    }
}
