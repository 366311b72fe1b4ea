/*
 * Dagger factory for the DataUpdater<TickerInfo> that UtilsModule builds from the ticker
 * DataService and the SchedulersProvider. The factory itself keeps nothing: each get() fetches
 * both dependencies and builds a new DataUpdater. The single shared instance that @Singleton asks
 * for has to come from the component holding on to one result.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.galdevia.data.framedata.DataService;
import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideTickerUpdaterFactory implements Factory<DataUpdater<TickerInfo>> {
  private final UtilsModule module;

  private final Provider<DataService<TickerInfo>> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public UtilsModule_ProvideTickerUpdaterFactory(UtilsModule module, Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public DataUpdater<TickerInfo> get() {
    // The service comes first, then the schedulers, in the same order as the module's parameters.
    return provideTickerUpdater(module, serviceProvider.get(), schedulersProviderProvider.get());
  }

  public static UtilsModule_ProvideTickerUpdaterFactory create(UtilsModule module, Provider<DataService<TickerInfo>> serviceProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new UtilsModule_ProvideTickerUpdaterFactory(module, serviceProvider, schedulersProviderProvider);
  }

  public static DataUpdater<TickerInfo> provideTickerUpdater(UtilsModule instance, DataService<TickerInfo> service, SchedulersProvider schedulersProvider) {
    // A null updater from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTickerUpdater(service, schedulersProvider));
  }
}
