/*
 * Dagger factory for TickerUpdater, the module binding here that takes another module binding
 * instead of network inputs. get() resolves DylanService and then SchedulersProvider, and passes
 * both with the module to providesTickerUpdater, which calls createTickerUpdater and rejects null.
 */
package com.evvidor.galdevia.cyriria.data;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CyririaDataModule_ProvidesTickerUpdaterFactory implements Factory<TickerUpdater> {
  private final CyririaDataModule module;

  private final Provider<DylanService> dylanServiceProvider;

  /**
   * Named schedulersProvider although it holds a Provider of SchedulersProvider; calling get() on
   * it yields the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public CyririaDataModule_ProvidesTickerUpdaterFactory(CyririaDataModule module,
      Provider<DylanService> dylanServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.dylanServiceProvider = dylanServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TickerUpdater get() {
    // Resolving dylanServiceProvider may in turn run the DylanService factory, so a failure while
    // building that service surfaces here.
    return providesTickerUpdater(module, dylanServiceProvider.get(), schedulersProvider.get());
  }

  public static CyririaDataModule_ProvidesTickerUpdaterFactory create(CyririaDataModule module,
      Provider<DylanService> dylanServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CyririaDataModule_ProvidesTickerUpdaterFactory(module, dylanServiceProvider, schedulersProvider);
  }

  public static TickerUpdater providesTickerUpdater(CyririaDataModule module,
      DylanService dylanService, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(module.createTickerUpdater(dylanService, schedulersProvider));
  }
}
