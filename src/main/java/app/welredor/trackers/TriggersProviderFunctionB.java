/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply forwards that function and each
 * response to TriggersProviderImpl.b and returns what comes back.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionB implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.b(transform, response);
	}
}
