/*
 * Dagger factory for UtilsModule's IdentifierProvider binding. It has no dependencies, so each
 * get() simply asks the module again, which returns a new UUIDIdentifierProvider every time.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.util.identifier.IdentifierProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvidesIdentifierProviderFactory implements Factory<IdentifierProvider> {
  private final UtilsModule module;

  public UtilsModule_ProvidesIdentifierProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IdentifierProvider get() {
    return providesIdentifierProvider(module);
  }

  public static UtilsModule_ProvidesIdentifierProviderFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIdentifierProviderFactory(module);
  }

  public static IdentifierProvider providesIdentifierProvider(UtilsModule instance) {
    // Throws NullPointerException if an overriding module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentifierProvider());
  }
}
