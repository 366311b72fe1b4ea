/*
 * Routes a preference click, with the held fragment, to CyririaPreferenceFragment.runLogin so that
 * static method can be set as a click listener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class LoginPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public LoginPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The boolean from runLogin goes back to the framework as the click-handled flag.
        return CyririaPreferenceFragment.runLogin(this.fragment, preference);
    }
}
