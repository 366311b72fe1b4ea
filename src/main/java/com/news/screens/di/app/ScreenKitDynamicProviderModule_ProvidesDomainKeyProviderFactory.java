/*
 * Hands a DomainKeyProvider to the graph by forwarding to providesDomainKeyProvider on the stored
 * module, with a null check in between. get and the public static helper run the same code, so
 * direct callers see the same failure on null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    return providesDomainKeyProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(module);
  }

  public static DomainKeyProvider providesDomainKeyProvider(ScreenKitDynamicProviderModule instance) {
    // A null provider from the module is reported as NullPointerException before anyone uses it.
    return Preconditions.checkNotNull(instance.providesDomainKeyProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
