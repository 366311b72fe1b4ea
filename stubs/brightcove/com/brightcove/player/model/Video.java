// Stand-in for the Brightcove Player SDK in this build: a video, as its properties (name, duration in
// ms, still image uri, ...).
package com.brightcove.player.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class Video implements Serializable {
    private final HashMap<String, Object> properties;

    public Video(@NonNull Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    @NonNull
    public Map<String, Object> getProperties() {
        return properties;
    }

    /** The "duration" property in ms, or 0 when it has none. */
    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }
}
