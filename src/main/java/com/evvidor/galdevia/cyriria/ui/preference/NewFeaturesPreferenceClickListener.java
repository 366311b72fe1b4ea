/*
 * Sends a preference click, with the held fragment, to
 * CyririaPreferenceFragment.runOpenNewFeatures so that static method can serve as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class NewFeaturesPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public NewFeaturesPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The result of runOpenNewFeatures is returned unchanged as the handled flag.
        return CyririaPreferenceFragment.runOpenNewFeatures(this.fragment, preference);
    }
}
