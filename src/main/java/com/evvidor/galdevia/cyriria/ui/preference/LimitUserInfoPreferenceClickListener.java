/*
 * Sends a preference click, with the fragment and router it was built with, to
 * CyririaPreferenceFragment.runOpenLimitUserInfo so the static handler can be registered as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class LimitUserInfoPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;
    public final CyririaRouter router;

    public LimitUserInfoPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment, CyririaRouter cyririaRouter) {
        this.fragment = cyririaPreferenceFragment;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The returned boolean tells the preference framework whether the click was handled, and
        // comes directly from runOpenLimitUserInfo.
        return CyririaPreferenceFragment.runOpenLimitUserInfo(this.fragment, this.router, preference);
    }
}
