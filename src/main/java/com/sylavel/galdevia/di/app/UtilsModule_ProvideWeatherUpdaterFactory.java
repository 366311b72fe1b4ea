/*
 * Dagger factory for the DataUpdater<WeatherInfo> that UtilsModule builds from the weather
 * DataService and the SchedulersProvider. Each get() resolves both providers and calls the module,
 * which creates a new updater on every call. The one-per-component sharing requested by @Singleton
 * therefore has to come from the component keeping a single result.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideWeatherUpdaterFactory implements Factory<DataUpdater<WeatherInfo>> {
  private final UtilsModule module;

  private final Provider<DataService<WeatherInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public UtilsModule_ProvideWeatherUpdaterFactory(UtilsModule module, Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public DataUpdater<WeatherInfo> get() {
    // The weather service is resolved before the schedulers, in the module method's parameter
    // order.
    return provideWeatherUpdater(module, serviceProvider.get(), schedulersProviderProvider.get());
  }

  public static UtilsModule_ProvideWeatherUpdaterFactory create(UtilsModule module, Provider<DataService<WeatherInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new UtilsModule_ProvideWeatherUpdaterFactory(module, serviceProvider, schedulersProviderProvider);
  }

  public static DataUpdater<WeatherInfo> provideWeatherUpdater(UtilsModule instance, DataService<WeatherInfo> service, SchedulersProvider schedulersProvider) {
    // checkNotNullFromProvides rejects a null updater with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherUpdater(service, schedulersProvider));
  }
}
