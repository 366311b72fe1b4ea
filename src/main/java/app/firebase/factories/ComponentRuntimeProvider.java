/*
 * Binds one runtime and one component so that a later get call can invoke ComponentRuntime.a with
 * both, runtime first, and return that result; nothing runs when the object is built.
 */
package app.firebase.factories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentRuntimeProvider implements Provider {
	public final Component component;

	public final ComponentRuntime runtime;

	public ComponentRuntimeProvider(ComponentRuntime runtime, Component component) {
		this.runtime = runtime;
		this.component = component;
	}

	@Override
	public final Object get() {
		return ComponentRuntime.a(runtime, component);
	}
}
