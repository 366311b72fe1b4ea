/*
 * Serves as the registrar processor by returning the registrar's own getComponents() list, adding
 * no filtering, ordering or wrapping of its own.
 */
package app.firebase.factories;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public final class RegistrarComponentsProcessor implements ComponentRegistrarProcessor {

	@Override
	public final List processRegistrar(final ComponentRegistrar registrar) {
		return registrar.getComponents();
	}
}
