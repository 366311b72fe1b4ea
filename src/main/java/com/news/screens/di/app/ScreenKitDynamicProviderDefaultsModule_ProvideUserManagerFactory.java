/*
 * Supplies a UserManager built by the module's provideUserManager from an Application and a
 * PaywallManager, each taken from its provider. The constructor and create store the providers
 * without resolving them. Every get resolves both again and calls the module, and the static
 * method raises NullPointerException when the module returns null.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * No PaywallManager is created here; it is requested only when get runs.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * The Application is fetched before the PaywallManager; a failure in either stops the call
   * before the module runs.
   */
  @Override
  public UserManager get() {
    return provideUserManager(module, applicationProvider.get(), paywallManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(module, applicationProvider, paywallManagerProvider);
  }

  /**
   * Shared null check for get and for callers that already hold both dependencies.
   */
  public static UserManager provideUserManager(ScreenKitDynamicProviderDefaultsModule instance, Application application, PaywallManager paywallManager) {
    return Preconditions.checkNotNull(instance.provideUserManager(application, paywallManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
