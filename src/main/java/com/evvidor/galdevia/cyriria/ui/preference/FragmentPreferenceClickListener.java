/*
 * Forwards a preference click, with the fragment it holds, to
 * CyririaPreferenceFragment.runPurchase so the static method can serve as a click listener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class FragmentPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public FragmentPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The framework reads the returned boolean as whether this listener handled the click.
        return CyririaPreferenceFragment.runPurchase(this.fragment, preference);
    }
}
