/*
 * Forwards preference value changes, with the held fragment, to
 * CyririaPreferenceFragment.runAutoDownloadChanged so it can be installed as a
 * Preference.OnPreferenceChangeListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class FragmentPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final CyririaPreferenceFragment fragment;

    public FragmentPreferenceChangeListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning true lets the framework store newValue in the preference; false keeps the old
        // value.
        return CyririaPreferenceFragment.runAutoDownloadChanged(this.fragment, preference, newValue);
    }
}
