/*
 * Supplies DataService<WeatherInfo> by calling provideWeatherService on the
 * GaldeViaDynamicProviderDefaultsModule passed in at construction. The factory stores only that
 * module, so each get call asks it again.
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
public final class GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory implements Factory<DataService<WeatherInfo>> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  public GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory(GaldeViaDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public DataService<WeatherInfo> get() {
    return provideWeatherService(module);
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory create(GaldeViaDynamicProviderDefaultsModule module) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideWeatherServiceFactory(module);
  }

  // Static so the module call can be made with just a module instance; get passes its stored
  // module here.
  public static DataService<WeatherInfo> provideWeatherService(GaldeViaDynamicProviderDefaultsModule instance) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService());
  }
}
