/*
 * Adapts a stored value into a Firebase ComponentFactory: each create call passes that value and
 * the requesting container to Component.b and returns its result.
 */
package app.firebase.factories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentBuilderFactory implements ComponentFactory {

	public final Object value;

	public ComponentBuilderFactory(Object value) {
		this.value = value;
	}

	@Override
	public final Object create(final ComponentContainer container) {
		return Component.b(value, container);
	}
}
