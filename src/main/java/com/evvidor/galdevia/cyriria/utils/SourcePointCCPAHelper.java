/*
 * Runs the SourcePoint CCPA consent flow for an activity and records its outcome as a boolean
 * under the "US-CA" key in shared preferences. Callbacks registered on the consent library write
 * false when the consent UI is ready, and true when the UI finishes, consent is ready or an error
 * occurs. isCCPALinkDisabled reads that boolean back, defaulting to false. The injected preference
 * manager must be set before init runs or any callback fires.
 */
package com.evvidor.galdevia.cyriria.utils;

import android.app.Activity;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.sourcepoint.ccpa_cmplibrary.CCPAConsentLib;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SourcePointCCPAHelper {

    @Inject
    CyririaPreferenceManager preferenceManager;

    @Inject
    public SourcePointCCPAHelper() {
    }

    /**
     * Every callback only writes the preference, and the error callback also logs; none of them
     * hold on to the library instance.
     */
    private CCPAConsentLib buildConsentLib(Activity activity) {
        // SourcePoint account id, property name, property id and privacy manager id
        return CCPAConsentLib.newBuilder(0,
                "YOUR_PROPERTY_NAME",
                0,
                "YOUR_PRIVACY_MANAGER_ID",
                activity)
                .setOnConsentUIReady(ccpaConsentLib -> {
                    onConsentUiReady(ccpaConsentLib);
                })
                .setOnConsentUIFinished(ccpaConsentLib -> {
                    onConsentUiFinished(ccpaConsentLib);
                })
                .setOnConsentReady(consentLib -> {
                    onConsentReady(consentLib);
                })
                .setOnError(consentLib -> {
                    onConsentError(consentLib);
                })
                .build();
    }

    private void setCcpaOptOut(boolean status) {
        // apply() writes asynchronously, so a read right after a callback may not yet see the
        // value.
        preferenceManager.preferences().edit().putBoolean("US-CA", status).apply();
    }

    private void onConsentUiReady(CCPAConsentLib consentLib) {
        // The flag stays false while the consent UI is showing and turns true once any later
        // callback fires.
        setCcpaOptOut(false);
    }

    private void onConsentUiFinished(CCPAConsentLib consentLib) {
        setCcpaOptOut(true);
    }

    private void onConsentReady(CCPAConsentLib consentLib) {
        setCcpaOptOut(true);
    }

    private void onConsentError(CCPAConsentLib consentLib) {
        setCcpaOptOut(true);
        // The library's error field is logged after the flag is set, so even a failed flow leaves
        // the preference true.
        Timber.e("Something went wrong: %s", consentLib.error);
    }

    public boolean isCCPALinkDisabled() {
        // Returns false before any callback has run, for example on first launch before init.
        return preferenceManager.preferences().getBoolean("US-CA", false);
    }

    public void init(Activity activity) {
        // Any exception from building or running the library is caught and logged, so init never
        // throws; in that case the stored flag keeps its previous value.
        try {
            CCPAConsentLib library = buildConsentLib(activity);
            library.run();
        } catch (Exception e) {
            Timber.e("Something went wrong with SourcePoint SDK.");
        }
    }
}
