/*
 * RxJava Function around a Kotlin Function1; each apply passes the stored function and the
 * incoming response to TriggersProviderImpl.a and returns its result.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionA implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.a(transform, response);
	}
}
