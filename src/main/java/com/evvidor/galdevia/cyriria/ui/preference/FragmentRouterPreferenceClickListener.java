/*
 * Passes a preference click, with the fragment and router captured at construction, to
 * CyririaPreferenceFragment.runOpenCustomerCenter so that static method can be set as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class FragmentRouterPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;
    public final CyririaRouter router;

    public FragmentRouterPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment, CyririaRouter cyririaRouter) {
        this.fragment = cyririaPreferenceFragment;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Both captured references are passed on every click, so they must stay usable for as long
        // as the listener is attached.
        return CyririaPreferenceFragment.runOpenCustomerCenter(this.fragment, this.router, preference);
    }
}
