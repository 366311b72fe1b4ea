// Stand-in for Sourcepoint's old CCPA consent library (ccpa_cmplibrary), not served by any registry
// here. Only the members this app calls. The real library loads its message from Sourcepoint's
// servers; this one shows a plain dialog with Accept all and Reject all, keeps the reader's answer on
// the device and reports it through the callbacks. Whether CCPA applies to the reader is the setting
// that the consent library stand-in reads too: the system property sourcepoint.applies names "ccpa"
// (none by default). When it does not apply, or the reader has answered, run() reports consent at once.
package com.sourcepoint.ccpa_cmplibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class CCPAConsentLib {

    public interface Callback {
        void run(CCPAConsentLib consentLib);
    }

    /** Why the last run failed; the message needs no server here, so nothing sets it. */
    public Exception error;

    private final Activity activity;
    private final SharedPreferences answers;
    private final Builder builder;

    private CCPAConsentLib(Builder builder) {
        this.activity = builder.activity;
        this.answers = activity.getSharedPreferences("sourcepoint-ccpa." + builder.propertyName, Context.MODE_PRIVATE);
        this.builder = builder;
    }

    public static Builder newBuilder(Integer accountId, String propertyName, Integer propertyId, String pmId,
                                     Activity activity) {
        return new Builder(propertyName, activity);
    }

    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean applies = Arrays.asList(System.getProperty("sourcepoint.applies", "").toLowerCase().split(","))
                    .contains("ccpa");
            if (!applies || answers.contains("rejected")) {
                call(builder.onConsentReady);
                return;
            }
            call(builder.onConsentUIReady);
            new AlertDialog.Builder(activity)
                    .setTitle("Do not sell my personal information")
                    .setMessage("We share data about how you read with our partners. You can let us, or refuse.")
                    .setCancelable(false)
                    .setPositiveButton("Accept all", (dialog, which) -> answer(false))
                    .setNegativeButton("Reject all", (dialog, which) -> answer(true))
                    .show();
        });
    }

    private void answer(boolean rejected) {
        answers.edit().putBoolean("rejected", rejected).apply();
        call(builder.onConsentUIFinished);
        call(builder.onConsentReady);
    }

    private void call(Callback callback) {
        if (callback != null) {
            callback.run(this);
        }
    }

    public static final class Builder {
        private final String propertyName;
        private final Activity activity;
        private Callback onConsentUIReady;
        private Callback onConsentUIFinished;
        private Callback onConsentReady;

        private Builder(String propertyName, Activity activity) {
            this.propertyName = propertyName;
            this.activity = activity;
        }

        public Builder setOnConsentUIReady(Callback callback) {
            this.onConsentUIReady = callback;
            return this;
        }

        public Builder setOnConsentUIFinished(Callback callback) {
            this.onConsentUIFinished = callback;
            return this;
        }

        public Builder setOnConsentReady(Callback callback) {
            this.onConsentReady = callback;
            return this;
        }

        /** No server is asked, so there is no error to report. */
        public Builder setOnError(Callback callback) {
            return this;
        }

        public CCPAConsentLib build() {
            return new CCPAConsentLib(this);
        }
    }
}
