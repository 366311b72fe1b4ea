/*
 * Supplies CollectionParser by routing get through the static provideCollectionParser, which calls
 * the GaldeViaDynamicProviderModule handed to create. Since no parser is kept here, every get
 * reaches the module.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideCollectionParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideCollectionParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideCollectionParserFactory(module);
  }

  public static CollectionParser provideCollectionParser(GaldeViaDynamicProviderModule instance) {
    // A null parser from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionParser());
  }
}
