/*
 * Provides AuthorizationRepository through CoreRepositoryModule.provideAuthorizationRepository,
 * taking its AuthorizationRepositoryImpl argument from a Provider resolved on each get() call;
 * create and the constructor only store the module and the provider.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepositoryImpl;
import landaZo.core.domain.repository.AuthorizationRepository;

public final class CoreRepositoryModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final CoreRepositoryModule module;

  /**
   * Holding a Provider rather than an instance defers building the implementation until get()
   * runs.
   */
  private final Provider<AuthorizationRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(CoreRepositoryModule module,
      Provider<AuthorizationRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return provideAuthorizationRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideAuthorizationRepositoryFactory create(
      CoreRepositoryModule module, Provider<AuthorizationRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(module, providerProvider);
  }

  public static AuthorizationRepository provideAuthorizationRepository(CoreRepositoryModule instance,
      AuthorizationRepositoryImpl provider) {
    // Rejects a null module result with a NullPointerException carrying this message, so consumers
    // of AuthorizationRepository never receive null.
    return Preconditions.checkNotNull(instance.provideAuthorizationRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
