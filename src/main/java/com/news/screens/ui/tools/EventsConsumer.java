/*
 * Bridges the event bus subscription to EventsManager: each received item is cast to Event and
 * passed on for delivery to the manager's registered view holders.
 */
package com.news.screens.ui.tools;

import com.news.screens.events.Event;

import io.reactivex.functions.Consumer;

public final class EventsConsumer implements Consumer {
    public final EventsManager manager;

    public EventsConsumer(EventsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object event) {
        EventsManager.dispatchEvent(manager, (Event) event);
    }
}
