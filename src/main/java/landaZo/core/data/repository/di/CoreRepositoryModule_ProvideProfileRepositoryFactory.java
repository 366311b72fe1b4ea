/*
 * Resolves ProfileRepository by handing the ProfileRepositoryImpl from a stored Provider to
 * CoreRepositoryModule.provideProfileRepository whenever get() is called.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepositoryImpl;
import landaZo.core.domain.repository.ProfileRepository;

public final class CoreRepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final CoreRepositoryModule module;

  /**
   * Not resolved in the constructor, so creating the factory does not construct
   * ProfileRepositoryImpl.
   */
  private final Provider<ProfileRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideProfileRepositoryFactory(CoreRepositoryModule module,
      Provider<ProfileRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideProfileRepositoryFactory create(
      CoreRepositoryModule module, Provider<ProfileRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideProfileRepositoryFactory(module, providerProvider);
  }

  public static ProfileRepository provideProfileRepository(CoreRepositoryModule instance,
      ProfileRepositoryImpl provider) {
    // The static form lets callers with a ready implementation skip the factory; a null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
