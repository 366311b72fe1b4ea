/*
 * Yields a FollowManager with an unspecified type argument, built by the module from a Gson, a
 * UserManager and the SKAppConfig. All three are fetched from their providers on each get call, in
 * that order. The module's result is checked for null before it is returned. Because of the
 * wildcard, callers cannot name the manager's type argument without a cast.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * The Gson is supplied per call; this factory does not configure it.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FollowManager<?> get() {
    // If any provider throws, the later ones are not asked and the module method is not called.
    return provideFollowManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Throws NullPointerException with the fixed message on a null result.
   */
  public static FollowManager<?> provideFollowManager(ScreenKitDynamicProviderDefaultsModule instance, Gson gson, UserManager userManager, SKAppConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideFollowManager(gson, userManager, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
