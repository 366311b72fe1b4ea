// Stand-in for Urban Airship's ActionValue (called members only).
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public final class ActionValue {
    private final JsonValue value;

    public ActionValue(JsonValue value) {
        this.value = value;
    }

    /**
     * The value when it is a string, else null.
     */
    public String getString() {
        return value.getString();
    }
}
