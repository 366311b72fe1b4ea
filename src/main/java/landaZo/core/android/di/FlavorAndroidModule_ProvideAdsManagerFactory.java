/*
 * Dagger factory that yields a SpotAdsManager from FlavorAndroidModule.provideAdsManager, passing
 * it a LandaZoAdsScope. The scope is held as a provider and resolved only inside get().
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import landaZo.core.LandaZoAdsScope;
import landaZo.core.inerfaces.SpotAdsManager;

/**
 * Builds the ads manager over LandaZoAdsScope.
 */
public final class FlavorAndroidModule_ProvideAdsManagerFactory implements Factory<SpotAdsManager> {
  private final FlavorAndroidModule module;

  private final Provider<LandaZoAdsScope> scopeProvider;

  public FlavorAndroidModule_ProvideAdsManagerFactory(FlavorAndroidModule module, Provider<LandaZoAdsScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SpotAdsManager get() {
    // The scope provider is queried on each call, so which scope instance the manager wraps
    // depends on how LandaZoAdsScope is bound.
    return provideAdsManager(module, scopeProvider.get());
  }

  public static FlavorAndroidModule_ProvideAdsManagerFactory create(FlavorAndroidModule module, Provider<LandaZoAdsScope> scopeProvider) {
    // Same as calling the constructor.
    return new FlavorAndroidModule_ProvideAdsManagerFactory(module, scopeProvider);
  }

  public static SpotAdsManager provideAdsManager(FlavorAndroidModule instance, LandaZoAdsScope scope) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdsManager(scope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
