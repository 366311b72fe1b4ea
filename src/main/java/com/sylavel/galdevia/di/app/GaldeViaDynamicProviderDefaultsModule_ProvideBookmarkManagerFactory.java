/*
 * A Dagger factory that produces the BookmarkManager binding. Each get() resolves Gson, the user
 * manager, the config and the event bus from their providers, then calls the module's
 * provideBookmarkManager through the static helper. The helper throws NullPointerException if the
 * module returns null. The factory itself stores no manager, so keeping one shared instance
 * depends on the component caching it.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  // A module subclass that overrides provideBookmarkManager has its override called here.
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // The four dependencies are resolved again on every call, in declaration order, before the
    // module method runs.
    return provideBookmarkManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider);
  }

  // Usable without a factory instance when the caller already holds all four dependencies.
  public static BookmarkManager provideBookmarkManager(GaldeViaDynamicProviderDefaultsModule instance, Gson gson, UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkManager(gson, userManager, appConfig, eventBus));
  }
}
