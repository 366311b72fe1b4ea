/*
 * Forwards a preference click, with the fragment it holds, to CyririaPreferenceFragment.runLogout,
 * for use as a Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class LogoutPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public LogoutPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Whatever runLogout returns is passed to the framework as whether the click was handled.
        return CyririaPreferenceFragment.runLogout(this.fragment, preference);
    }
}
