// Stand-in for Urban Airship's InAppMessage (called members only): an in-app message as Airship's
// server sends it, kept as its JSON. The stand-in SDK receives none.
package com.urbanairship.iam;

import android.os.Parcel;
import android.os.Parcelable;

import com.urbanairship.iam.modal.ModalDisplayContent;
import com.urbanairship.json.JsonValue;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage implements Parcelable {
    private final String json;
    private final Map<String, JsonValue> extras = new LinkedHashMap<>();
    private final DisplayContent displayContent;

    private InAppMessage(String json) throws JSONException {
        this.json = json;
        JSONObject object = new JSONObject(json);
        JSONObject extra = object.optJSONObject("extra");
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, JsonValue.wrap(extra.get(key)));
            }
        }
        JSONObject display = object.optJSONObject("display");
        // Only the modal type gets display content in this stub and every other type gives null,
        // whereas Airship's InAppMessage also parses banner, full-screen, HTML and custom content.
        displayContent = "modal".equals(object.optString("display_type")) && display != null
                ? new ModalDisplayContent(display) : null;
    }

    public Map<String, JsonValue> getExtras() {
        return extras;
    }

    public DisplayContent getDisplayContent() {
        return displayContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {
        @Override
        public InAppMessage createFromParcel(Parcel source) {
            try {
                return new InAppMessage(source.readString());
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public InAppMessage[] newArray(int size) {
            return new InAppMessage[size];
        }
    };
}
