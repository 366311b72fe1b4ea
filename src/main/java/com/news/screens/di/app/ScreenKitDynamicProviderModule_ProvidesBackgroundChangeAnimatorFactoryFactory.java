/*
 * Provides the AnimatorFactory returned by the module's providesBackgroundChangeAnimatorFactory,
 * wrapped so the graph can request it through get. The provided type is itself named
 * AnimatorFactory and is distinct from the dagger Factory interface this class implements.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.animators.AnimatorFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory implements Factory<AnimatorFactory> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnimatorFactory get() {
    return providesBackgroundChangeAnimatorFactory(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory(module);
  }

  public static AnimatorFactory providesBackgroundChangeAnimatorFactory(ScreenKitDynamicProviderModule instance) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providesBackgroundChangeAnimatorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
