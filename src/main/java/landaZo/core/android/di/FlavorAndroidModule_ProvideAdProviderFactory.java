/*
 * Dagger factory whose get() asks FlavorAndroidModule.provideAdProvider for an AdProvider, with no
 * other dependencies.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.android.ads.AdProvider;

/**
 * Gives the advertising id provider.
 */
public final class FlavorAndroidModule_ProvideAdProviderFactory implements Factory<AdProvider> {
  private final FlavorAndroidModule module;

  public FlavorAndroidModule_ProvideAdProviderFactory(FlavorAndroidModule module) {
    this.module = module;
  }

  @Override
  public AdProvider get() {
    // Each call reaches the module again; nothing is cached.
    return provideAdProvider(module);
  }

  public static FlavorAndroidModule_ProvideAdProviderFactory create(FlavorAndroidModule module) {
    return new FlavorAndroidModule_ProvideAdProviderFactory(module);
  }

  public static AdProvider provideAdProvider(FlavorAndroidModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
