package com.evvidor.galdevia.cyriria.utils;

import android.widget.CompoundButton;

/**
 * Forwards switch changes to the static handler of the preference held here.
 */
public final class NotificationPreferenceListener implements CompoundButton.OnCheckedChangeListener {

	public final CyririaNotificationPreference preference;

	public NotificationPreferenceListener(CyririaNotificationPreference pref) {
		this.preference = pref;
	}

	/**
	 * Called when the checked state of a compound button has changed.
	 *
	 * @param buttonView The compound button view whose state has changed.
	 * @param isChecked  The new checked state of buttonView.
	 */
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Hands over the preference bound at construction along with the button and its new state.
		CyririaNotificationPreference.onSwitchCheckedChanged(preference, buttonView, isChecked);
	}
}
