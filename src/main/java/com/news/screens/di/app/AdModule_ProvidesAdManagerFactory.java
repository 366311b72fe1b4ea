/*
 * Builds the AdManager by passing a String-keyed map of AdProvider instances to
 * AdModule.providesAdManager. Each get() fetches the map again and keeps no result.
 */
package com.news.screens.di.app;

import com.news.screens.ads.AdManager;
import com.news.screens.ads.providers.AdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AdModule_ProvidesAdManagerFactory implements Factory<AdManager> {
  private final Provider<Map<String, AdProvider<?>>> providersProvider;

  public AdModule_ProvidesAdManagerFactory(
      Provider<Map<String, AdProvider<?>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static AdModule_ProvidesAdManagerFactory create(
      Provider<Map<String, AdProvider<?>>> providersProvider) {
    return new AdModule_ProvidesAdManagerFactory(providersProvider);
  }

  public static AdManager providesAdManager(Map<String, AdProvider<?>> providers) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(AdModule.providesAdManager(providers),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdManager get() {
    return providesAdManager(providersProvider.get());
  }
}
