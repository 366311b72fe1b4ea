/*
 * Provides the ScreenKit default AnimatorFactory used for background changes. get() passes the
 * held module to the static helper, which calls provideBackgroundChangeAnimatorFactory, so a
 * module subclass can swap the animation, and a null result is turned into a NullPointerException
 * with the message shown.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.animators.AnimatorFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory implements Factory<AnimatorFactory> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public AnimatorFactory get() {
    // Each get() asks the module again; this factory stores no animator factory.
    return provideBackgroundChangeAnimatorFactory(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory(module);
  }

  public static AnimatorFactory provideBackgroundChangeAnimatorFactory(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideBackgroundChangeAnimatorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
