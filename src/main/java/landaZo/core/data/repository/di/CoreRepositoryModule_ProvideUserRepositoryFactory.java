/*
 * Supplies UserRepository for injection: get() obtains a UserRepositoryImpl from the Provider and
 * returns whatever CoreRepositoryModule.provideUserRepository makes of it, after a null check.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepositoryImpl;
import landaZo.core.domain.repository.UserRepository;

public final class CoreRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final CoreRepositoryModule module;

  /**
   * Dependency for the module method, resolved only when get() runs.
   */
  private final Provider<UserRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideUserRepositoryFactory(CoreRepositoryModule module,
      Provider<UserRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserRepository get() {
    // No caching: repeated calls repeat both the provider lookup and the module call.
    return provideUserRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideUserRepositoryFactory create(CoreRepositoryModule module,
      Provider<UserRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideUserRepositoryFactory(module, providerProvider);
  }

  public static UserRepository provideUserRepository(CoreRepositoryModule instance,
      UserRepositoryImpl provider) {
    // A null return is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
