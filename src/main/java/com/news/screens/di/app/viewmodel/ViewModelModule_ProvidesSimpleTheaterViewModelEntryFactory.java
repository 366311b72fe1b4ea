/*
 * Supplies a TheaterViewModelEntry by gathering four dependencies, the app config, the app and
 * theater repositories and the request-params builder, and passing them to an instance method of
 * the held ViewModelModule. The module is fixed at construction while each dependency is fetched
 * from its own provider on every get(), so nothing is cached here. A null entry from the module
 * raises NullPointerException.
 */
package com.news.screens.di.app.viewmodel;

import com.news.screens.AppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  private final ViewModelModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public ViewModelModule_ProvidesSimpleTheaterViewModelEntryFactory(ViewModelModule module,
      Provider<AppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // Java evaluates the arguments left to right, so the providers are asked in order (config, app
    // repository, theater repository, params builder), and if one throws, the later ones are never
    // called.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static ViewModelModule_ProvidesSimpleTheaterViewModelEntryFactory create(
      ViewModelModule module, Provider<AppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ViewModelModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Forwards the four values unchanged and adds only the null check on the result.
   */
  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(ViewModelModule instance,
      AppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository,
      RequestParamsBuilder requestParamsBuilder) {
    return Preconditions.checkNotNull(
        instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
