/*
 * Passes a preference click, with the fragment and router it was built with, to
 * CyririaPreferenceFragment.runOpenCookieNotice, so the static handler can be registered as a
 * click listener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class CookieNoticePreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;
    public final CyririaRouter router;

    public CookieNoticePreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment, CyririaRouter cyririaRouter) {
        this.fragment = cyririaPreferenceFragment;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Whatever runOpenCookieNotice returns goes back to the framework as the handled flag for
        // this click.
        return CyririaPreferenceFragment.runOpenCookieNotice(this.fragment, this.router, preference);
    }
}
