/*
 * Supplies DataService<TickerInfo> from GaldeViaDynamicProviderModule: get passes the stored
 * module to the static provideTickerService, which calls the module anew on every request because
 * the factory caches nothing.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideTickerServiceFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideTickerServiceFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideTickerServiceFactory(module);
  }

  public static DataService<TickerInfo> provideTickerService(GaldeViaDynamicProviderModule instance) {
    // A null service from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTickerService());
  }
}
