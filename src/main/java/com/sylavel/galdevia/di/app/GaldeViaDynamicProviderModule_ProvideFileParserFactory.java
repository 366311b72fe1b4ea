/*
 * Supplies SavedFileParser: get forwards the held GaldeViaDynamicProviderModule to the static
 * provideFileParser, which calls the module's provideFileParser anew on each request.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.SavedFileParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideFileParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideFileParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideFileParserFactory(module);
  }

  public static SavedFileParser provideFileParser(GaldeViaDynamicProviderModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileParser());
  }
}
