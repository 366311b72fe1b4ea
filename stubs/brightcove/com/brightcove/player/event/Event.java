// Stand-in for the Brightcove Player SDK in this build: an event of a video view (type and properties).
package com.brightcove.player.event;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Event {
    @NonNull private final String type;
    @NonNull public final Map<String, Object> properties;

    public Event(@NonNull String type, @NonNull Map<String, Object> properties) {
        this.type = type;
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    @NonNull
    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
