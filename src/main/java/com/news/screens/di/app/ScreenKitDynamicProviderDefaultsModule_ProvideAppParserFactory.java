/*
 * Provides the ScreenKit default AppParser: get() fetches Gson from its provider and passes it
 * with the held module to the static helper, which calls provideAppParser and throws
 * NullPointerException if the module returns null.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory implements Factory<AppParser<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser<?> get() {
    // Gson is resolved at each get(), not when the factory is built.
    return provideAppParser(module, gsonProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory(module, gsonProvider);
  }

  public static AppParser<?> provideAppParser(ScreenKitDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideAppParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
