/*
 * Dagger factory that yields an AdvertisementManager by calling
 * AndroidModule.provideAdvertisementViewWrapper with a SharedPreferencesProvider and a
 * SpotAdsManager. The dependencies are held as providers and only resolved inside get(), so
 * creating the factory builds nothing.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.flow.ads.AdvertisementManager;

/**
 * Builds a new AdvertisementManager over the shared ads manager.
 */
public final class AndroidModule_ProvideAdvertisementViewWrapperFactory implements Factory<AdvertisementManager> {
  private final AndroidModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<SpotAdsManager> spotAdsManagerProvider;

  public AndroidModule_ProvideAdvertisementViewWrapperFactory(AndroidModule module, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider, Provider<SpotAdsManager> spotAdsManagerProvider) {
    this.module = module;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.spotAdsManagerProvider = spotAdsManagerProvider;
  }

  @Override
  public AdvertisementManager get() {
    // Both providers are queried on every get(), and nothing is cached here, so whether the same
    // instance comes back depends on the component's scoping, not on this factory.
    return provideAdvertisementViewWrapper(module, sharedPreferencesProviderProvider.get(), spotAdsManagerProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static AndroidModule_ProvideAdvertisementViewWrapperFactory create(AndroidModule module, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider, Provider<SpotAdsManager> spotAdsManagerProvider) {
    return new AndroidModule_ProvideAdvertisementViewWrapperFactory(module, sharedPreferencesProviderProvider, spotAdsManagerProvider);
  }

  /**
   * Lets callers that already have the dependencies build the manager without Provider wrappers.
   */
  public static AdvertisementManager provideAdvertisementViewWrapper(AndroidModule instance, SharedPreferencesProvider sharedPreferencesProvider, SpotAdsManager spotAdsManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdvertisementViewWrapper(sharedPreferencesProvider, spotAdsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
