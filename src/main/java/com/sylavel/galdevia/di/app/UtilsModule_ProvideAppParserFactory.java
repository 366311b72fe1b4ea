/*
 * Dagger factory for the @GaldeVia AppParser<?> of UtilsModule. Each get() resolves Gson from its
 * provider and has the module build a new parser bound to BaseGaldeviaApp. No instance is kept
 * here.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideAppParserFactory implements Factory<AppParser<?>> {
  private final UtilsModule module;

  private final Provider<Gson> gsonProvider;

  public UtilsModule_ProvideAppParserFactory(UtilsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser<?> get() {
    return provideAppParser(module, gsonProvider.get());
  }

  public static UtilsModule_ProvideAppParserFactory create(UtilsModule module, Provider<Gson> gsonProvider) {
    return new UtilsModule_ProvideAppParserFactory(module, gsonProvider);
  }

  public static AppParser<?> provideAppParser(UtilsModule instance, Gson gson) {
    // Fails with NullPointerException if the module, or a subclass overriding it, returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppParser(gson));
  }
}
