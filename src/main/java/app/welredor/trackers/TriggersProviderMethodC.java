/*
 * Method callback that passes the stored Function1 and the response, uncast and of any type,
 * straight to TriggersProviderKt.c.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderKt;
import com.welredor.android.internal.Method;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderMethodC implements Method {

	public final Function1 transform;

	public TriggersProviderMethodC(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void invoke(final Object response) {
		TriggersProviderKt.c(transform, response);
	}
}
