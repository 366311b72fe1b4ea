/*
 * Exposes the module's DomainKeyProvider through the Factory interface. It takes no dependencies
 * and fails fast if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    // Delegates to the static method so that get and direct callers share one null check.
    return provideDomainKeyProvider(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the fixed message rather than reaching
   * the caller.
   */
  public static DomainKeyProvider provideDomainKeyProvider(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideDomainKeyProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
