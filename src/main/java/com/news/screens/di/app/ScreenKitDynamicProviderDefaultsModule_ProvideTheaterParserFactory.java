/*
 * Supplies a TheaterParser with an unspecified type argument, built by the module's
 * provideTheaterParser from a Gson taken from gsonProvider. Creating the factory stores the
 * provider only; the Gson is fetched on each get, and the static method rejects a null parser.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.TheaterParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory implements Factory<TheaterParser<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A fresh gsonProvider.get precedes every module call; if it throws, no parser is built.
   */
  @Override
  public TheaterParser<?> get() {
    return provideTheaterParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory(module, gsonProvider);
  }

  /**
   * The wildcard type is passed through as the module declares it; a null result raises
   * NullPointerException rather than returning.
   */
  public static TheaterParser<?> provideTheaterParser(ScreenKitDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideTheaterParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
