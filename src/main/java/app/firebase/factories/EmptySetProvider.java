/*
 * Provider whose get returns Collections.emptySet(), an immutable empty set, so callers can read
 * it but not add to it.
 */
package app.firebase.factories;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {

	@Override
	public final Object get() {
		return Collections.emptySet();
	}
}
