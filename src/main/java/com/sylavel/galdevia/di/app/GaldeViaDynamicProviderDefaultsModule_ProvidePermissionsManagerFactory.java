/*
 * Supplies an NKPermissionsManager by calling the module's providePermissionsManager. That method
 * takes no dependencies, so the factory holds only the module. Each get() calls the module again
 * and keeps nothing between calls.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.NKPermissionsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  public GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory(GaldeViaDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    // No provider is consulted, so the module method and the null check below are the only places
    // this can fail.
    return providePermissionsManager(module);
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create(GaldeViaDynamicProviderDefaultsModule module) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory(module);
  }

  // A null from the module becomes a NullPointerException.
  public static NKPermissionsManager providePermissionsManager(GaldeViaDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
