/*
 * Postpones a registrar lookup until it is needed: each get call passes the stored registrar name
 * to ComponentDiscovery.a and returns what it yields.
 */
package app.firebase.factories;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;

public final class ComponentDiscoveryProvider implements Provider {
	public final String registrarName;

	public ComponentDiscoveryProvider(String registrarName) {
		this.registrarName = registrarName;
	}

	@Override
	public final Object get() {
		return ComponentDiscovery.a(registrarName);
	}
}
