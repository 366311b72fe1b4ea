/*
 * Wraps a stored value as a Firebase ComponentFactory whose create forwards that value, together
 * with the container asking for it, to Component.c and returns the result.
 */
package app.firebase.factories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {

	public final Object value;

	public ComponentCreator(Object value) {
		this.value = value;
	}

	@Override
	public final Object create(final ComponentContainer container) {
		return Component.c(value, container);
	}
}
