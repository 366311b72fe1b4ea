/*
 * Supplies EditionParser: get calls the static provideEditionParser with the held
 * GaldeViaDynamicProviderModule, and since nothing is cached, every call asks the module again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.EditionParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideEditionParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideEditionParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideEditionParserFactory(module);
  }

  // Static, so it can be called with only a module instance; get uses it with the stored one.
  public static EditionParser provideEditionParser(GaldeViaDynamicProviderModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditionParser());
  }
}
