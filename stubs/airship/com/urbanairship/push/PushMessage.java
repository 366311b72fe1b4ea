// Stand-in for Urban Airship's PushMessage (called members only): a push's extras, with its actions
// as the JSON object under "com.urbanairship.actions".
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;
import com.urbanairship.json.JsonValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessage {
    private static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, new ActionValue(JsonValue.wrap(object.get(name))));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }
}
