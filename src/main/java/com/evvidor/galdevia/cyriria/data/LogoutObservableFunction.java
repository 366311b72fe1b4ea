/*
 * Passes the logout result from reset to CyririaPreferenceManager.logoutObservable, which always
 * returns an empty Observable.
 */
package com.evvidor.galdevia.cyriria.data;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class LogoutObservableFunction implements Function<Boolean, ObservableSource<Void>> {
	@Override
	public ObservableSource<Void> apply(Boolean aBoolean) {
		return CyririaPreferenceManager.logoutObservable(aBoolean);
	}
}
