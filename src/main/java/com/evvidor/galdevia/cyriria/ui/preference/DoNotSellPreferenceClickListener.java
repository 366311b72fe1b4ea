/*
 * Sends a preference click, with the fragment it holds, to CyririaPreferenceFragment.runDoNotSell,
 * so that static method can act as a Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class DoNotSellPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public DoNotSellPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The boolean from runDoNotSell is returned unchanged as the click-handled flag.
        return CyririaPreferenceFragment.runDoNotSell(this.fragment, preference);
    }
}
