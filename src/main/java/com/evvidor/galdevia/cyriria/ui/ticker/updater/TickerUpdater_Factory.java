/*
 * Dagger factory for TickerUpdater: get reads a service and a schedulers provider on each call and
 * passes them to newInstance, which calls the constructor directly. create wraps the two providers
 * without resolving them. The Singleton scope metadata marks the result for single-instance reuse
 * by the component, so get itself does not cache and returns a new TickerUpdater on every call.
 */
package com.evvidor.galdevia.cyriria.ui.ticker.updater;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TickerUpdater_Factory implements Factory<TickerUpdater> {
  private final Provider<DylanService> serviceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TickerUpdater_Factory(Provider<DylanService> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TickerUpdater get() {
    return newInstance(serviceProvider.get(), schedulersProvider.get());
  }

  public static TickerUpdater_Factory create(Provider<DylanService> serviceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TickerUpdater_Factory(serviceProvider, schedulersProvider);
  }

  public static TickerUpdater newInstance(DylanService service, SchedulersProvider schedulers) {
    return new TickerUpdater(service, schedulers);
  }
}
