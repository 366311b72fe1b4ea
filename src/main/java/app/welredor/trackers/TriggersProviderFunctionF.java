/*
 * Lets a Kotlin Function1 serve as an RxJava Function: each apply passes the function and the
 * incoming response to TriggersProviderImpl.f and returns its output.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionF implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionF(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.f(transform, response);
	}
}
