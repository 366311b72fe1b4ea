/*
 * Passes a preference click, together with the held fragment, to
 * CyririaPreferenceFragment.runManageConsent so the static method can be installed as a click
 * listener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class ManageConsentPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public ManageConsentPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The framework reads runManageConsent's returned boolean as whether this listener handled
        // the click.
        return CyririaPreferenceFragment.runManageConsent(this.fragment, preference);
    }
}
