/*
 * RxJava Function wrapping a Kotlin Function1, with apply forwarding that function and each
 * response to TriggersProviderImpl.g and returning whatever it produces.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionG implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionG(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.g(transform, response);
	}
}
