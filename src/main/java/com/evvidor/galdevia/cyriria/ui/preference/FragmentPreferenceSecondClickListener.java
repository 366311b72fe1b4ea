/*
 * Routes a preference click, with the held fragment, to
 * CyririaPreferenceFragment.runRestorePurchase for use as a Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class FragmentPreferenceSecondClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public FragmentPreferenceSecondClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The result of runRestorePurchase is returned as is, as the flag telling the framework
        // the click was handled.
        return CyririaPreferenceFragment.runRestorePurchase(this.fragment, preference);
    }
}
