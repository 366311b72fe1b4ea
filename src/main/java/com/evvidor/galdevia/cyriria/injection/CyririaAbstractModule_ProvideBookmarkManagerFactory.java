/*
 * Dagger factory for the bookmark manager binding. It stores providers for Gson, the user manager,
 * the app config and the event bus, and on get() resolves them all and asks the module to build
 * the manager. The static provideBookmarkManager does the same with values already in hand and
 * rejects a null result.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.NKAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The bookmark list is read from storage when the manager is built, so the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideBookmarkManagerFactory implements Factory<CyririaBookmarkManager> {
  /**
   * The four providers are stored unresolved; nothing is looked up when the factory is made.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  public CyririaAbstractModule_ProvideBookmarkManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CyririaBookmarkManager get() {
    // Each provider is asked in constructor order, then the module builds the manager from the
    // values.
    return provideBookmarkManager(gsonProvider.get(), userManagerProvider.get(), configProvider.get(), eventBusProvider.get());
  }

  public static CyririaAbstractModule_ProvideBookmarkManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    // Only wraps the providers; the constructor and create are interchangeable.
    return new CyririaAbstractModule_ProvideBookmarkManagerFactory(gsonProvider, userManagerProvider, configProvider, eventBusProvider);
  }

  public static CyririaBookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig config, EventBus eventBus) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideBookmarkManager(gson, userManager, config, eventBus));
  }
}
