/*
 * Supplies ReelLocationManager by forwarding each get to the static provideLocationManager with
 * the held GaldeViaDynamicProviderModule; the factory caches nothing, so every call asks the
 * module again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.ReelLocationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideLocationManagerFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ReelLocationManager get() {
    return provideLocationManager(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideLocationManagerFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  public static ReelLocationManager provideLocationManager(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager());
  }
}
