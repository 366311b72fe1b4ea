/*
 * Holds no state and passes each change to CyririaPreferenceFragment.runValidateUrl; a false
 * result tells the framework to reject the new value and keep the old one.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class StaticPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return CyririaPreferenceFragment.runValidateUrl(preference, newValue);
    }
}
