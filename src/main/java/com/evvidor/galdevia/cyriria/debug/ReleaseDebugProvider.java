/*
 * Supplies the release variant of the debug hooks: both launchers and the preference setup do
 * nothing, and isActive always returns false.
 */
package com.evvidor.galdevia.cyriria.debug;

import android.content.Context;
import android.preference.PreferenceFragment;

public class ReleaseDebugProvider implements IDebugProvider {
    @Override
    public void startInformation(Context context) {
        //noop for debug.
    }

    @Override
    public void startAdConfiguration(Context context) {
        //noop for debug.
    }

    @Override
    public void createPreferenceControls(PreferenceFragment preferenceFragment) {
        //noop for debug.
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
