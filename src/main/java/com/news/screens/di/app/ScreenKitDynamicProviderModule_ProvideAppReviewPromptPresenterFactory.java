/*
 * Supplies an AppReviewPromptPresenter to the dependency graph by delegating to the module's
 * provideAppReviewPromptPresenter method and rejecting a null result. The instance method get and
 * the static helper share one path, so callers holding only the module can skip building a
 * factory.
 */
package com.news.screens.di.app;

import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory implements Factory<AppReviewPromptPresenter> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppReviewPromptPresenter get() {
    return provideAppReviewPromptPresenter(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory(module);
  }

  public static AppReviewPromptPresenter provideAppReviewPromptPresenter(ScreenKitDynamicProviderModule instance) {
    // A null return from the module throws NullPointerException here rather than reaching the
    // class being injected.
    return Preconditions.checkNotNull(instance.provideAppReviewPromptPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
