/*
 * Produces GetSocialNetworkUrlUseCase objects for Dagger from two inputs, a
 * SharedPreferencesProvider and a ResourceProvider. Each is read from its own javax.inject
 * Provider when get() runs and then passed to the constructor through newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class GetSocialNetworkUrlUseCase_Factory implements Factory<GetSocialNetworkUrlUseCase> {
  /**
   * This is a Provider whose value is a SharedPreferencesProvider. The field name leaves out the
   * outer Provider, so it reads like the dependency itself, but get() is still needed to reach it.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetSocialNetworkUrlUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetSocialNetworkUrlUseCase get() {
    // The argument order must match the constructor: preferences first, then resources. Both
    // providers are queried on every call.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get());
  }

  public static GetSocialNetworkUrlUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetSocialNetworkUrlUseCase_Factory(sharedPreferencesProvider, resourceProvider);
  }

  public static GetSocialNetworkUrlUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider, ResourceProvider resourceProvider) {
    return new GetSocialNetworkUrlUseCase(sharedPreferencesProvider, resourceProvider);
  }
}
