/*
 * RxJava Function holding a Kotlin Function1, where each apply returns the result of
 * TriggersProviderImpl.d applied to that function and the incoming response.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderFunctionD implements Function {

	public final Function1 transform;

	public TriggersProviderFunctionD(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final Object apply(final Object response) {
		return TriggersProviderImpl.d(transform, response);
	}
}
