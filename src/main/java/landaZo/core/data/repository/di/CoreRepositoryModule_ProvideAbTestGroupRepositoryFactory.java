/*
 * Supplies an AbTestGroupsRepository to Dagger: get() pulls an AbTestGroupRepositoryImpl from the
 * injected Provider and passes it to the module's provideAbTestGroupRepository, and the result is
 * checked for null.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepositoryImpl;
import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory implements Factory<AbTestGroupsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AbTestGroupRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(CoreRepositoryModule module,
      Provider<AbTestGroupRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AbTestGroupsRepository get() {
    // The provider is queried on every call, so its own scoping decides whether callers share one
    // implementation.
    return provideAbTestGroupRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory create(
      CoreRepositoryModule module, Provider<AbTestGroupRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(module, providerProvider);
  }

  public static AbTestGroupsRepository provideAbTestGroupRepository(CoreRepositoryModule instance,
      AbTestGroupRepositoryImpl provider) {
    // A null from the module method throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAbTestGroupRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
