/*
 * Holds a registrar for later use; each get call passes it to ComponentRuntime.b and returns the
 * result, so the call happens only when a value is requested.
 */
package app.firebase.factories;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeBuilderProvider implements Provider {
	public final ComponentRegistrar registrar;


	public RuntimeBuilderProvider(ComponentRegistrar registrar) {
		this.registrar = registrar;
	}

	@Override
	public final Object get() {
		return ComponentRuntime.b(registrar);
	}
}
