/*
 * Supplies DataService<WeatherInfo> from GaldeViaDynamicProviderModule by forwarding each get to
 * the static provideWeatherService with the module given to create. Only that module is held, so
 * each call asks it again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideWeatherServiceFactory(module);
  }

  public static DataService<WeatherInfo> provideWeatherService(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService());
  }
}
