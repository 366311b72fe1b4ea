/*
 * Provides the ScreenKit default AppReviewPromptPresenter. get() sends the held module to the
 * static helper, which calls provideAppReviewPromptPresenter, so an override in a module subclass
 * takes effect, and a null result becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory implements Factory<AppReviewPromptPresenter> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public AppReviewPromptPresenter get() {
    // The module method needs no dependencies, so nothing is resolved before the call, and nothing
    // is cached after it.
    return provideAppReviewPromptPresenter(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory(module);
  }

  public static AppReviewPromptPresenter provideAppReviewPromptPresenter(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.provideAppReviewPromptPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
