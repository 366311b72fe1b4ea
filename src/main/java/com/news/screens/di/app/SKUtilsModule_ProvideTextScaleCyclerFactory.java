/*
 * Provides the TextScaleCycler that SKUtilsModule builds from a float text-scale preference. get()
 * first asks textScaleProvider for the Preference<Float>, then passes it with the module to the
 * static helper, which calls provideTextScaleCycler and rejects a null result with a
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SKUtilsModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  private final SKUtilsModule module;

  private final Provider<Preference<Float>> textScaleProvider;

  public SKUtilsModule_ProvideTextScaleCyclerFactory(SKUtilsModule module, Provider<Preference<Float>> textScaleProvider) {
    this.module = module;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    // The preference is fetched inside get() and not in the constructor, so creating the factory
    // resolves nothing, and each get() resolves the preference again before the module runs.
    return provideTextScaleCycler(module, textScaleProvider.get());
  }

  public static SKUtilsModule_ProvideTextScaleCyclerFactory create(SKUtilsModule module, Provider<Preference<Float>> textScaleProvider) {
    return new SKUtilsModule_ProvideTextScaleCyclerFactory(module, textScaleProvider);
  }

  public static TextScaleCycler provideTextScaleCycler(SKUtilsModule instance, Preference<Float> textScale) {
    return Preconditions.checkNotNull(instance.provideTextScaleCycler(textScale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
