/*
 * Bridges a Kotlin Function1 into RxJava: apply calls TriggersProviderImpl.c with the stored
 * function and the incoming response and returns the value it yields.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionC implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionC(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.c(transform, response);
	}
}
