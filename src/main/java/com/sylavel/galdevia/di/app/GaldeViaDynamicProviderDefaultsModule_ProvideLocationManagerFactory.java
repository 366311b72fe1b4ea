/*
 * Supplies a ReelLocationManager by passing the Application from its provider to the module's
 * provideLocationManager. Each get() resolves the Application and calls the module again, so this
 * class keeps no manager between calls.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import com.sylavel.galdevia.data.ReelLocationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReelLocationManager get() {
    // The Application provider is the only dependency, and it is consulted on every call.
    return provideLocationManager(module, applicationProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideLocationManagerFactory(module, applicationProvider);
  }

  // Works with an already resolved Application, skipping the provider. A null manager from the
  // module becomes a NullPointerException.
  public static ReelLocationManager provideLocationManager(GaldeViaDynamicProviderDefaultsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(application));
  }
}
