/*
 * Returns whatever PaywallManager the module supplies, after checking it is not null. No other
 * dependencies are involved.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  /**
   * Stored without a null check, so a null module fails only on get.
   */
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providePaywallManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message on a null result.
   */
  public static PaywallManager providePaywallManager(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.providePaywallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
