// Stand-in for Urban Airship's JsonValue: one JSON value; toString() gives its JSON text.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValue {
    private final Object value;

    private JsonValue(Object value) {
        this.value = value == null ? JSONObject.NULL : value;
    }

    /**
     * Stores any object unconverted; Airship's wrap converts it and throws JsonException on
     * unsupported types.
     */
    public static JsonValue wrap(Object value) {
        return new JsonValue(value);
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String toString() {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return String.valueOf(value);
    }
}
