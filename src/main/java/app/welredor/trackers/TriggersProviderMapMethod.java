/*
 * Method callback that casts each response to a Map before passing it, with the stored Function1,
 * to TriggersProviderKt.d; a non-null response that is not a Map throws ClassCastException there.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderKt;
import com.welredor.android.internal.Method;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderMapMethod implements Method {

	public final Function1 transform;

	public TriggersProviderMapMethod(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void invoke(final Object response) {
		TriggersProviderKt.d(transform, (Map) response);
	}
}
