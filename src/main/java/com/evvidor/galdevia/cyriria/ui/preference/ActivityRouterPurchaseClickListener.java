/*
 * Forwards a preference click, with the captured activity and router, to
 * CyririaPreferenceFragment.startSavedArticles, so that static method can act as a
 * Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.app.Activity;
import android.preference.Preference;

import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;

public final class ActivityRouterPurchaseClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;
    public final CyririaRouter router;

    public ActivityRouterPurchaseClickListener(Activity activity, CyririaRouter cyririaRouter) {
        this.activity = activity;
        this.router = cyririaRouter;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // A true result marks the click as handled by this listener; that result comes straight
        // from startSavedArticles.
        return CyririaPreferenceFragment.startSavedArticles(this.activity, this.router, preference);
    }
}
