// Stand-in for Urban Airship's ModalDisplayContent (called members only).
package com.urbanairship.iam.modal;

import com.urbanairship.iam.ButtonInfo;
import com.urbanairship.iam.DisplayContent;
import com.urbanairship.iam.MediaInfo;
import com.urbanairship.iam.TextInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModalDisplayContent implements DisplayContent {
    private final TextInfo heading;
    private final TextInfo body;
    private final MediaInfo media;
    private final List<ButtonInfo> buttons = new ArrayList<>();

    public ModalDisplayContent(JSONObject json) throws JSONException {
        heading = TextInfo.from(json.optJSONObject("heading"));
        body = TextInfo.from(json.optJSONObject("body"));
        media = MediaInfo.from(json.optJSONObject("media"));
        JSONArray buttonArray = json.optJSONArray("buttons");
        // Any number of buttons is kept, and a modal without heading or body is accepted;
        // Airship's ModalDisplayContent rejects both.
        for (int i = 0; buttonArray != null && i < buttonArray.length(); i++) {
            buttons.add(new ButtonInfo(buttonArray.getJSONObject(i)));
        }
    }

    public TextInfo getHeading() {
        return heading;
    }

    public TextInfo getBody() {
        return body;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public List<ButtonInfo> getButtons() {
        return buttons;
    }
}
