/*
 * Method callback that casts the incoming response to a List and hands it, with the stored
 * Function1, to TriggersProviderKt.b; a non-null response that is not a List throws
 * ClassCastException.
 */
package app.welredor.trackers;

import com.welredor.android.TriggersProviderKt;
import com.welredor.android.internal.Method;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TriggersProviderListMethodB implements Method {

	public final Function1 transform;

	public TriggersProviderListMethodB(Function1 transform) {
		this.transform = transform;
	}

	@Override
	public final void invoke(final Object response) {
		TriggersProviderKt.b(transform, (List) response);
	}
}
