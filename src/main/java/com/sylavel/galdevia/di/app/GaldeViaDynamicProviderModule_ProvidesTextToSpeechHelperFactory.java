/*
 * Dagger factory for the TextToSpeechHelper bound by GaldeViaDynamicProviderModule. It stores the
 * module from create, and each get() asks the module for the helper again through the static
 * method, rejecting a null result.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.util.TextToSpeechHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory implements Factory<TextToSpeechHelper> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextToSpeechHelper get() {
    return providesTextToSpeechHelper(module);
  }

  public static GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvidesTextToSpeechHelperFactory(module);
  }

  public static TextToSpeechHelper providesTextToSpeechHelper(GaldeViaDynamicProviderModule instance) {
    // A null helper from the module throws NullPointerException here rather than reaching the code
    // that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesTextToSpeechHelper());
  }
}
