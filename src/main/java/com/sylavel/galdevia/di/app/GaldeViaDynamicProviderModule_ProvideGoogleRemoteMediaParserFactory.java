/*
 * Supplies GoogleRemoteMediaParser by sending get through the static
 * provideGoogleRemoteMediaParser with the GaldeViaDynamicProviderModule given to create. The
 * factory stores only that module, so each call asks it again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.GoogleRemoteMediaParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory implements Factory<GoogleRemoteMediaParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GoogleRemoteMediaParser get() {
    return provideGoogleRemoteMediaParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory(module);
  }

  public static GoogleRemoteMediaParser provideGoogleRemoteMediaParser(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null rather than
    // letting a null parser be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRemoteMediaParser());
  }
}
