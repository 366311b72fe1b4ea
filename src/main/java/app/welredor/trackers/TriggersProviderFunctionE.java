/*
 * Adapts a stored Kotlin Function1 for an RxJava chain; apply sends it and each response to
 * TriggersProviderImpl.e and returns that call's result.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionE implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionE(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.e(transform, response);
	}
}
