// Stand-in for Play services Ads (GMA) in this build: an Ad Manager ad request with its custom
// targeting (key to values).
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    /**
     * Kept but never read or sent here, while in the GMA SDK getCustomTargeting returns it as a
     * Bundle and it goes with the request.
     */
    private final Map<String, List<String>> customTargeting;

    private AdManagerAdRequest(@Nullable String contentUrl, Map<String, List<String>> customTargeting) {
        super(contentUrl);
        this.customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(customTargeting));
    }

    public static final class Builder extends AdRequest.Builder {
        private final Map<String, List<String>> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(@NonNull String key, @NonNull String value) {
            customTargeting.put(key, Collections.singletonList(value));
            return this;
        }

        public Builder addCustomTargeting(@NonNull String key, @NonNull List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl, customTargeting);
        }
    }
}
