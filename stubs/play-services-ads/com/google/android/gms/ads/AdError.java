// Stand-in for Play services Ads (GMA) in this build: an ad error (code and message).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    @NonNull private final String message;

    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
