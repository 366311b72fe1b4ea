// Stand-in for the Brightcove Player SDK in this build: the event bus of a video view. emit hands an
// event to the listeners registered for its type with on, in the order they were added.
package com.brightcove.player.event;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    public void on(@NonNull String eventType, @NonNull EventListener listener) {
        listeners.computeIfAbsent(eventType, type -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void emit(@NonNull String eventType) {
        emit(eventType, Collections.emptyMap());
    }

    public void emit(@NonNull String eventType, @NonNull Map<String, Object> properties) {
        Event event = new Event(eventType, properties);
        for (EventListener listener : new ArrayList<>(listeners.getOrDefault(eventType, Collections.emptyList()))) {
            listener.processEvent(event);
        }
    }
}
