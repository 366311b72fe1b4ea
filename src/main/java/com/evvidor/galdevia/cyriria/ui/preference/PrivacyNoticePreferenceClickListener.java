/*
 * Forwards a preference click, with the fragment and router captured at construction, to
 * CyririaPreferenceFragment.runOpenPrivacyNotice so it can be set as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class PrivacyNoticePreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;
    public final CyririaRouter router;

    public PrivacyNoticePreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment, CyririaRouter cyririaRouter) {
        this.fragment = cyririaPreferenceFragment;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The framework reads the boolean from runOpenPrivacyNotice as whether the click was
        // handled; both captured references are passed on every click.
        return CyririaPreferenceFragment.runOpenPrivacyNotice(this.fragment, this.router, preference);
    }
}
