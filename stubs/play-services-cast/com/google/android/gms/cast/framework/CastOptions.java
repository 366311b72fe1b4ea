// Stand-in for the Play services Cast framework in this build: the cast options an OptionsProvider
// builds (a value holder).
package com.google.android.gms.cast.framework;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class CastOptions {
    @NonNull public final String receiverApplicationId;
    public final boolean stopReceiverApplicationWhenEndingSession;
    @Nullable public final CastMediaOptions castMediaOptions;

    private CastOptions(Builder builder) {
        receiverApplicationId = builder.receiverApplicationId;
        stopReceiverApplicationWhenEndingSession = builder.stopReceiverApplicationWhenEndingSession;
        castMediaOptions = builder.castMediaOptions;
    }

    public static final class Builder {
        private String receiverApplicationId = "";
        private boolean stopReceiverApplicationWhenEndingSession;
        @Nullable private CastMediaOptions castMediaOptions;

        public Builder setReceiverApplicationId(@NonNull String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setStopReceiverApplicationWhenEndingSession(boolean stop) {
            this.stopReceiverApplicationWhenEndingSession = stop;
            return this;
        }

        public Builder setCastMediaOptions(@Nullable CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this);
        }
    }
}
