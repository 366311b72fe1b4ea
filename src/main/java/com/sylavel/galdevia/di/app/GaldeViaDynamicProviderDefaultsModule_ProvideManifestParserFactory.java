/*
 * Supplies a ManifestParser by handing a Gson from its provider to the module's
 * provideManifestParser. Both steps are repeated on each get(), and no parser is held here.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.ManifestParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManifestParser get() {
    // The Gson is requested before the module runs. If its provider throws, provideManifestParser
    // is not called.
    return provideManifestParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideManifestParserFactory(module, gsonProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module yields null, so a null
  // parser never reaches a caller.
  public static ManifestParser provideManifestParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideManifestParser(gson));
  }
}
