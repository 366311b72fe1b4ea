// Stand-in for Urban Airship's ButtonInfo (called members only): a button's label and the actions
// it runs, by name.
package com.urbanairship.iam;

import com.urbanairship.json.JsonValue;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonInfo {
    private final TextInfo label;
    private final Map<String, JsonValue> actions = new LinkedHashMap<>();

    public ButtonInfo(JSONObject json) throws JSONException {
        // A missing label gives a label with null text in this stub; Airship's ButtonInfo rejects
        // JSON without a label.
        label = new TextInfo(json.optJSONObject("label") == null ? new JSONObject() : json.getJSONObject("label"));
        JSONObject actionObject = json.optJSONObject("actions");
        if (actionObject != null) {
            for (Iterator<String> names = actionObject.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, JsonValue.wrap(actionObject.get(name)));
            }
        }
    }

    public TextInfo getLabel() {
        return label;
    }

    public Map<String, JsonValue> getActions() {
        return actions;
    }
}
