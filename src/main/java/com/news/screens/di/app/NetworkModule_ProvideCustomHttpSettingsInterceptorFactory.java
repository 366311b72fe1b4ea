/*
 * Supplies the interceptor that applies CustomHttpSettings. get() fetches the settings from its
 * provider and passes them to the module's provideCustomHttpSettingsInterceptor. No instance is
 * kept, so every get() call creates a new interceptor with the settings the provider returns at
 * that moment.
 */
package com.news.screens.di.app;

import com.news.screens.settings.CustomHttpSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@DaggerGenerated
public final class NetworkModule_ProvideCustomHttpSettingsInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<CustomHttpSettings> customHttpSettingsProvider;

  public NetworkModule_ProvideCustomHttpSettingsInterceptorFactory(NetworkModule module, Provider<CustomHttpSettings> customHttpSettingsProvider) {
    this.module = module;
    this.customHttpSettingsProvider = customHttpSettingsProvider;
  }

  @Override
  public Interceptor get() {
    return provideCustomHttpSettingsInterceptor(module, customHttpSettingsProvider.get());
  }

  public static NetworkModule_ProvideCustomHttpSettingsInterceptorFactory create(NetworkModule module, Provider<CustomHttpSettings> customHttpSettingsProvider) {
    return new NetworkModule_ProvideCustomHttpSettingsInterceptorFactory(module, customHttpSettingsProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method is turned into a
   * NullPointerException with the message below instead of being handed on.
   */
  public static Interceptor provideCustomHttpSettingsInterceptor(NetworkModule instance, CustomHttpSettings customHttpSettings) {
    return Preconditions.checkNotNull(instance.provideCustomHttpSettingsInterceptor(customHttpSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
