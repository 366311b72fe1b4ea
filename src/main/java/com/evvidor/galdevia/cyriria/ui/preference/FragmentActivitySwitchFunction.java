/*
 * Wraps CyririaPreferenceFragment.runNotificationToggle as a Kotlin Function1 that carries the
 * fragment and activity, so callers that expect a one-argument function can trigger it.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class FragmentActivitySwitchFunction implements Function1 {
    public final CyririaPreferenceFragment fragment;
    public final Activity activity;

    public FragmentActivitySwitchFunction(CyririaPreferenceFragment cyririaPreferenceFragment, Activity activity) {
        this.fragment = cyririaPreferenceFragment;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object preferenceToggle) {
        // The argument is cast to Boolean: a null passes through as null, and any other type
        // throws ClassCastException.
        return CyririaPreferenceFragment.runNotificationToggle(this.fragment, this.activity, (Boolean) preferenceToggle);
    }
}
