/*
 * Implements the internal Method callback by casting each response to a List and passing it, with
 * the stored Function1, to TriggersProviderKt.a; a non-null non-List response fails that cast.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderKt;
import com.welredor.android.internal.Method;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderListMethodA implements Method {

	public final Function1 transform;

	public TriggersProviderListMethodA(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void invoke(final Object response) {
		TriggersProviderKt.a(transform, (List) response);
	}
}
