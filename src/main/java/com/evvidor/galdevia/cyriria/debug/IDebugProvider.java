/*
 * Declares debug hooks: two screen launchers taking a Context, preference-control setup, and an
 * active flag.
 */
package com.evvidor.galdevia.cyriria.debug;

import android.content.Context;
import android.preference.PreferenceFragment;

public interface IDebugProvider {
    void startInformation(Context context);
    void startAdConfiguration(Context context);
    void createPreferenceControls(PreferenceFragment preferenceFragment);
    boolean isActive();
}
