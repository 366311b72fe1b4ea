/*
 * Supplies DataService<TickerInfo> by calling provideTickerService on the
 * GaldeViaDynamicProviderDefaultsModule given to create. Nothing is cached, so every get call
 * reaches the module again.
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
public final class GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory implements Factory<DataService<TickerInfo>> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  public GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory(GaldeViaDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public DataService<TickerInfo> get() {
    return provideTickerService(module);
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory create(GaldeViaDynamicProviderDefaultsModule module) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideTickerServiceFactory(module);
  }

  // Being static, this can be called without a factory instance; get itself just forwards the
  // stored module here.
  public static DataService<TickerInfo> provideTickerService(GaldeViaDynamicProviderDefaultsModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTickerService());
  }
}
