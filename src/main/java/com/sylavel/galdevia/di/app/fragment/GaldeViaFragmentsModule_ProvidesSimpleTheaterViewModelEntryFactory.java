/*
 * Dagger factory for the TheaterViewModelEntry that GaldeViaFragmentsModule contributes for
 * TheaterFragmentParams.Simple. Each get() resolves the NKAppConfig, AppRepository,
 * TheaterRepository and RequestParamsBuilder and passes them to the module, which returns a new
 * entry capturing them. That entry builds a fresh TheaterViewModel.Injected from the four captured
 * values each time it creates a view model. Entries from separate get() calls hold separately
 * resolved values.
 */
package com.sylavel.galdevia.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  private final GaldeViaFragmentsModule module;

  // The four providers are read only in get(), never in the constructor, so wiring the factory
  // resolves nothing.
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(GaldeViaFragmentsModule module, Provider<NKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // Providers are read in the module method's parameter order: config, app repository, theater
    // repository, then request params builder.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(GaldeViaFragmentsModule module, Provider<NKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new GaldeViaFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(GaldeViaFragmentsModule instance, NKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
