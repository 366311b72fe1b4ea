/*
 * Keeps a single registrar and defers work until get is called, at which point it passes that
 * registrar to ComponentRuntime.Builder.a and returns whatever comes back.
 */
package app.firebase.factories;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeBuilderFromRegistrarProvider implements Provider {
	public final ComponentRegistrar registrar;


	public RuntimeBuilderFromRegistrarProvider(ComponentRegistrar registrar) {
		this.registrar = registrar;
	}

	@Override
	public final Object get() {
		return ComponentRuntime.Builder.a(registrar);
	}
}
