/*
 * Supplies a PaywallManager to the dependency graph by calling providesPaywallManager on the
 * stored module and checking the result for null. The module is held in a final field and used on
 * every get.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule instance) {
    // A null from the module ends in NullPointerException rather than a null PaywallManager.
    return Preconditions.checkNotNull(instance.providesPaywallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
