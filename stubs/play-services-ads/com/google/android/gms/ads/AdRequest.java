// Stand-in for Play services Ads (GMA) in this build: an ad request. isTestDevice tells whether this
// device is among the test devices set on MobileAds: by the upper-case MD5 hex of its ANDROID_ID, or
// by DEVICE_ID_EMULATOR on an emulator (or the Robolectric host).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    /**
     * Kept but never read or sent in this stub, while the GMA SDK sends the content URL with the
     * ad request and returns it from getContentUrl.
     */
    @Nullable private final String contentUrl;

    protected AdRequest(@Nullable String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public boolean isTestDevice(@NonNull Context context) {
        List<String> ids = MobileAds.getRequestConfiguration().getTestDeviceIds();
        if (ids.contains(DEVICE_ID_EMULATOR) && isEmulator()) {
            return true;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ids.contains(md5Upper(androidId == null ? "" : androidId));
    }

    private static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase(Locale.US);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("robolectric");
    }

    private static String md5Upper(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        @Nullable protected String contentUrl;

        public Builder setContentUrl(@NonNull String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(contentUrl);
        }
    }
}
