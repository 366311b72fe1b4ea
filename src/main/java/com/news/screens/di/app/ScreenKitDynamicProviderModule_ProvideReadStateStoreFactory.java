/*
 * Makes the module's ReadStateStore available as a Factory. get and the static
 * provideReadStateStore helper share the call into the module and its null check. Only the module
 * is held, and it is set once at construction.
 */
package com.news.screens.di.app;

import com.news.screens.util.readstate.ReadStateStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory implements Factory<ReadStateStore> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ReadStateStore get() {
    return provideReadStateStore(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory(module);
  }

  public static ReadStateStore provideReadStateStore(ScreenKitDynamicProviderModule instance) {
    // A null from the module ends in NullPointerException rather than a null ReadStateStore
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideReadStateStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
