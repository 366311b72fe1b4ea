/*
 * A Dagger factory that produces the CollectionParser binding. Each get() resolves Gson and calls
 * the module's provideCollectionParser through the static helper, which throws
 * NullPointerException if the result is null. Nothing is cached here, so each call builds a new
 * parser unless the component caches the result.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // Queried on every get(), so the parser uses whatever Gson the graph provides at that time.
  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideCollectionParserFactory(module, gsonProvider);
  }

  // Generated wiring can call this directly when it already holds the Gson.
  public static CollectionParser provideCollectionParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionParser(gson));
  }
}
