// Stand-in for Urban Airship's MediaInfo (called members only).
package com.urbanairship.iam;

import org.json.JSONObject;

public final class MediaInfo {
    private final String url;

    private MediaInfo(String url) {
        this.url = url;
    }

    public static MediaInfo from(JSONObject json) {
        // A missing url yields an empty string here; Airship rejects such JSON.
        return json == null ? null : new MediaInfo(json.optString("url"));
    }

    public String getUrl() {
        return url;
    }
}
