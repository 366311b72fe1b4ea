/*
 * Sends a preference click, with the fragment it holds, to
 * CyririaPreferenceFragment.runOpenSubscriberAgreement so that static method can act as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class SubscriberAgreementPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public SubscriberAgreementPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The framework reads the returned boolean as whether this listener handled the click.
        return CyririaPreferenceFragment.runOpenSubscriberAgreement(this.fragment, preference);
    }
}
