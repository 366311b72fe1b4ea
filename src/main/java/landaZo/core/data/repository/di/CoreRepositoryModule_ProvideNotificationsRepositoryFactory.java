/*
 * Exposes NotificationsRepository to Dagger: the factory holds CoreRepositoryModule and a Provider
 * of NotificationsRepositoryImpl, and each get() resolves the provider and passes the result to
 * provideNotificationsRepository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.NotificationsRepositoryImpl;
import landaZo.core.domain.repository.NotificationsRepository;

public final class CoreRepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<NotificationsRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideNotificationsRepositoryFactory(CoreRepositoryModule module,
      Provider<NotificationsRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The provider must be resolved first because the module method needs the implementation as
    // its argument.
    return provideNotificationsRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideNotificationsRepositoryFactory create(
      CoreRepositoryModule module, Provider<NotificationsRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideNotificationsRepositoryFactory(module, providerProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(CoreRepositoryModule instance,
      NotificationsRepositoryImpl provider) {
    // A null from the module aborts with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNotificationsRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
