/*
 * Adapts a preference click to CyririaPreferenceFragment.runStartMarketList, keeping the activity
 * and router that the static method needs, so it can be set as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.app.Activity;
import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class ActivityRouterClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;
    public final CyririaRouter router;

    public ActivityRouterClickListener(Activity activity, CyririaRouter cyririaRouter) {
        this.activity = activity;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The returned boolean tells the preference framework whether the click was handled.
        return CyririaPreferenceFragment.runStartMarketList(this.activity, this.router, preference);
    }
}
