/*
 * Supplies ManifestParser: get passes the module stored at construction to the static
 * provideManifestParser, which calls GaldeViaDynamicProviderModule again on each request.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.ManifestParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideManifestParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideManifestParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideManifestParserFactory(module);
  }

  public static ManifestParser provideManifestParser(GaldeViaDynamicProviderModule instance) {
    // Throws NullPointerException if the module returns null, so injection never gets a null
    // parser.
    return Preconditions.checkNotNullFromProvides(instance.provideManifestParser());
  }
}
