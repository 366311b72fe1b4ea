// Stand-in for Urban Airship's TextInfo (called members only).
package com.urbanairship.iam;

import org.json.JSONObject;

public final class TextInfo {
    private final String text;

    TextInfo(JSONObject json) {
        text = json.optString("text", null);
    }

    public static TextInfo from(JSONObject json) {
        return json == null ? null : new TextInfo(json);
    }

    public String getText() {
        return text;
    }
}
