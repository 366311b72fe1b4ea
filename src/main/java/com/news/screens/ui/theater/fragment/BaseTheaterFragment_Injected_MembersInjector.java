/*
 * Fills the four lateinit fields of BaseTheaterFragment.Injected from Dagger providers.
 * injectMembers takes one value from each provider in a fixed order and passes it to that field's
 * static setter; the setters can also be called on their own. Whether get() gives a new or a
 * shared object depends on each provider's binding.
 */
package com.news.screens.ui.theater.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseTheaterFragment_Injected_MembersInjector implements MembersInjector<BaseTheaterFragment.Injected> {
  /**
   * Providers are kept unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TheaterErrorHandler> errorHandlerProvider;

  private final Provider<PersistedScreenManager> persistedScreenManagerProvider;

  private final Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider;

  public BaseTheaterFragment_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
    this.theaterViewModelFactoryProviderProvider = theaterViewModelFactoryProviderProvider;
  }

  /**
   * Builds an injector from the same four providers as the constructor.
   */
  public static MembersInjector<BaseTheaterFragment.Injected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider) {
    return new BaseTheaterFragment_Injected_MembersInjector(appConfigProvider, errorHandlerProvider, persistedScreenManagerProvider, theaterViewModelFactoryProviderProvider);
  }

  /**
   * Each call resolves every provider again, so injecting two holders asks each provider twice.
   */
  @Override
  public void injectMembers(BaseTheaterFragment.Injected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPersistedScreenManager(instance, persistedScreenManagerProvider.get());
    injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProviderProvider.get());
  }

  /**
   * The annotation names the Kotlin field this setter writes.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.appConfig")
  public static void injectAppConfig(BaseTheaterFragment.Injected instance, SKAppConfig appConfig) {
    // After this assignment, reading appConfig on the holder no longer throws.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.errorHandler")
  public static void injectErrorHandler(BaseTheaterFragment.Injected instance, TheaterErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.persistedScreenManager")
  public static void injectPersistedScreenManager(BaseTheaterFragment.Injected instance, PersistedScreenManager persistedScreenManager) {
    instance.persistedScreenManager = persistedScreenManager;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.theaterViewModelFactoryProvider")
  public static void injectTheaterViewModelFactoryProvider(BaseTheaterFragment.Injected instance, TheaterViewModelFactoryProvider theaterViewModelFactoryProvider) {
    instance.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
  }
}
