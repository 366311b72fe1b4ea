/*
 * Packages a notification preference and a Boolean as a Runnable that later calls
 * CyririaPreferenceFragment.runApplyToggle with them, so the call can be handed to anything that
 * runs Runnables.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.evvidor.galdevia.cyriria.utils.CyririaNotificationPreference;

public final class NotificationPreferenceRunnable implements Runnable {
    public final CyririaNotificationPreference preference;
    public final Boolean checked;

    public NotificationPreferenceRunnable(CyririaNotificationPreference cyririaNotificationPreference, Boolean bool) {
        this.preference = cyririaNotificationPreference;
        this.checked = bool;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both values are fixed at construction, so the call uses the Boolean given then, which
        // may be null, not the preference's state when run executes.
        CyririaPreferenceFragment.runApplyToggle(this.preference, this.checked);
    }
}
