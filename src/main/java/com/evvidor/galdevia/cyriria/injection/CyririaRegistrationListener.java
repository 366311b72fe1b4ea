package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.evvidor.userlib.OnRegistrationCompletedListener;

/**
 * Passes each registration result message, with the stored application, on to
 * CyririaAbstractModule.onRegisterResult.
 */
public final class CyririaRegistrationListener implements OnRegistrationCompletedListener {
	public final Application application;

	public CyririaRegistrationListener(Application application) {
		this.application = application;
	}

	@Override
	public final void onRegistrationCompleted(String message) {
		CyririaAbstractModule.onRegisterResult(application, message);
	}
}
