/*
 * A Dagger factory that produces the GoogleRemoteMediaParser binding through the module's
 * provideAutomotiveParser. Each get() resolves Gson again and calls the module through the static
 * helper, which throws NullPointerException on a null result. The factory stores no parser, so
 * each call builds a new one.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.GoogleRemoteMediaParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory implements Factory<GoogleRemoteMediaParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // Queried on every get(), so the result always reflects the graph's current Gson binding.
  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleRemoteMediaParser get() {
    return provideAutomotiveParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory(module, gsonProvider);
  }

  // The module method's name and the parser type differ, and this helper keeps the module's name.
  public static GoogleRemoteMediaParser provideAutomotiveParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutomotiveParser(gson));
  }
}
