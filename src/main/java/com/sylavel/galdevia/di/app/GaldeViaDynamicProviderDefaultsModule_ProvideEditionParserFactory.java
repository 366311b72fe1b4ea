/*
 * Supplies an EditionParser by taking a Gson from its provider and passing it to the module's
 * provideEditionParser. Each get() repeats both steps, and this class keeps no parser between
 * calls.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.EditionParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    // The Gson is requested on every call, before the module runs. If its provider throws, the
    // module is never called.
    return provideEditionParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideEditionParserFactory(module, gsonProvider);
  }

  // checkNotNullFromProvides turns a null parser from the module into a NullPointerException, so
  // callers never receive null.
  public static EditionParser provideEditionParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionParser(gson));
  }
}
