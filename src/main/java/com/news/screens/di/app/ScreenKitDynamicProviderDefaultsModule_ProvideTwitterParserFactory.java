/*
 * Supplies a TwitterParser built by the module's provideTwitterParser from a Gson taken from
 * gsonProvider. Only the provider is stored at construction; the Gson is fetched on each get, and
 * the static method rejects a null parser with a NullPointerException.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.network.twitter.TwitterParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory implements Factory<TwitterParser> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call fetches a Gson and asks the module again; nothing is remembered between calls.
   */
  @Override
  public TwitterParser get() {
    return provideTwitterParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory(module, gsonProvider);
  }

  /**
   * Holds the non-null check for both get and direct callers.
   */
  public static TwitterParser provideTwitterParser(ScreenKitDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideTwitterParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
