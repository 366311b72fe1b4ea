// Stand-in for the Play Install Referrer library (com.android.installreferrer), which no registry
// serves. The real client binds to the Play Store's referrer service; there is no Play Store on this
// machine, so every connection ends as it does on a device without one: SERVICE_UNAVAILABLE, told on
// the main thread. AppsFlyer (started by CyririaApp.initConsentLibrary) calls these members.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new NoStoreClient();
        }
    }

    /** A client on a device without the Play Store: it never connects. */
    private static final class NoStoreClient extends InstallReferrerClient {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            main.post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE));
        }

        @Override
        public void endConnection() {
            main.removeCallbacksAndMessages(null);
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
    }
}
