/*
 * Supplies a SearchParser by passing a Gson from its provider to the module's provideSearchParser.
 * Each get() repeats both steps, and this class holds no parser between calls.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory implements Factory<SearchParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchParser get() {
    // The Gson is resolved first on every call. If that fails, provideSearchParser is never
    // invoked.
    return provideSearchParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideSearchParserFactory(module, gsonProvider);
  }

  // A null parser returned by the module is reported as a NullPointerException instead of being
  // handed out.
  public static SearchParser provideSearchParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParser(gson));
  }
}
