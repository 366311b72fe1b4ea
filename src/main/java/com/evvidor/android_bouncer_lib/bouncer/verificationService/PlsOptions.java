/*
 * Holds the receipt-server settings, fixed once built, through a Builder whose host and app
 * identifier are required and whose other fields default to empty. Verification requests and the
 * registration page both read these settings, and languageFor picks the language code they send.
 */
package com.evvidor.android_bouncer_lib.bouncer.verificationService;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings of the receipt server ("PLS"): its host, this app's identifier there, the install's
 * attribution ids and the languages its registration page speaks.
 */
public final class PlsOptions {
    private static final String DEFAULT_LANGUAGE = "en";

    private final String host;
    private final String applicationIdentifier;
    private final String advertisingId;
    private final String appsFlyerId;
    private final List<String> supportedLanguages;

    private PlsOptions(Builder builder) {
        host = builder.host;
        applicationIdentifier = builder.applicationIdentifier;
        advertisingId = builder.advertisingId;
        appsFlyerId = builder.appsFlyerId;
        supportedLanguages = builder.supportedLanguages;
    }

    public String getHost() {
        return host;
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getAppsFlyerId() {
        return appsFlyerId;
    }

    /**
     * The first of the user's languages that the server supports, else English.
     */
    public String languageFor(LocaleListCompat locales) {
        // Walks the user's locales in order of preference and returns the first language code the
        // server lists. Example: locales fr-CA then de-DE with supported [de, en] give de; a null
        // list or no match gives en. Lowercasing with Locale.ROOT ignores the device's own case
        // rules, so the supported codes must themselves be lowercase to match.
        for (int i = 0; locales != null && i < locales.size(); i++) {
            String language = locales.get(i).getLanguage().toLowerCase(Locale.ROOT);
            if (supportedLanguages.contains(language)) {
                return language;
            }
        }
        return DEFAULT_LANGUAGE;
    }

    public static final class Builder {
        private final String host;
        private final String applicationIdentifier;
        private String advertisingId = "";
        private String appsFlyerId = "";
        /**
         * Empty by default, so languageFor answers en until setPlsSupportedLanguages is called.
         */
        private List<String> supportedLanguages = new ArrayList<>(0);

        public Builder(String host, String applicationIdentifier) {
            this.host = host;
            this.applicationIdentifier = applicationIdentifier;
        }

        public Builder setAdvertisingId(String advertisingId) {
            this.advertisingId = advertisingId;
            return this;
        }

        public Builder setAppsFlyerId(String appsFlyerId) {
            this.appsFlyerId = appsFlyerId;
            return this;
        }

        public Builder setPlsSupportedLanguages(List<String> languages) {
            // Copies the list, so later changes by the caller do not alter the built options; a
            // null list throws here.
            this.supportedLanguages = new ArrayList<>(languages);
            return this;
        }

        public PlsOptions build() {
            return new PlsOptions(this);
        }
    }
}
