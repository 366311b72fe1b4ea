// Stand-in for Sourcepoint's old CCPA consent library (ccpa_cmplibrary), not served by any registry
// here. Only the members this app calls. The library loads its message from Sourcepoint's
// servers, which cannot be reached from this machine, so run() ends in the error callback, with
// the reason in the public error field.
package com.sourcepoint.ccpa_cmplibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class CCPAConsentLib {

    public interface Callback {
        void run(CCPAConsentLib consentLib);
    }

    public Exception error;

    private final String propertyName;
    private final Callback onError;

    private CCPAConsentLib(Builder builder) {
        this.propertyName = builder.propertyName;
        this.onError = builder.onError;
    }

    public static Builder newBuilder(Integer accountId, String propertyName, Integer propertyId, String pmId,
                                     Activity activity) {
        return new Builder(propertyName);
    }

    public void run() {
        error = new Exception("No consent server on this machine: the CCPA message of " + propertyName + " cannot load");
        if (onError != null) {
            new Handler(Looper.getMainLooper()).post(() -> onError.run(this));
        }
    }

    public static final class Builder {
        private final String propertyName;
        private Callback onError;

        private Builder(String propertyName) {
            this.propertyName = propertyName;
        }

        public Builder setOnConsentUIReady(Callback callback) {
            return this;
        }

        public Builder setOnConsentUIFinished(Callback callback) {
            return this;
        }

        public Builder setOnConsentReady(Callback callback) {
            return this;
        }

        public Builder setOnError(Callback callback) {
            this.onError = callback;
            return this;
        }

        public CCPAConsentLib build() {
            return new CCPAConsentLib(this);
        }
    }
}
