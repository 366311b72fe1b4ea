/*
 * Lets a stored value serve as a Firebase ComponentFactory, so that each create call returns
 * Component.a applied to that value and the requesting container.
 */
package app.firebase.factories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentProviderFactory implements ComponentFactory {

	public final Object value;

	public ComponentProviderFactory(Object value) {
		this.value = value;
	}

	@Override
	public final Object create(final ComponentContainer container) {
		return Component.a(value, container);
	}
}
