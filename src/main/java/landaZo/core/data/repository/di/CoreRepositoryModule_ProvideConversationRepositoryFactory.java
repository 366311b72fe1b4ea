/*
 * Produces the ConversationRepository binding from a ConversationRepositoryImpl: get() asks the
 * injected Provider for the implementation on every call, routes it through the module's
 * provideConversationRepository, then null-checks the outcome.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepositoryImpl;
import landaZo.core.domain.repository.ConversationRepository;

public final class CoreRepositoryModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final CoreRepositoryModule module;

  /**
   * Kept as a Provider so the implementation is built only when get() is called, not when the
   * factory is created.
   */
  private final Provider<ConversationRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideConversationRepositoryFactory(CoreRepositoryModule module,
      Provider<ConversationRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ConversationRepository get() {
    return provideConversationRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideConversationRepositoryFactory create(
      CoreRepositoryModule module, Provider<ConversationRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideConversationRepositoryFactory(module, providerProvider);
  }

  public static ConversationRepository provideConversationRepository(CoreRepositoryModule instance,
      ConversationRepositoryImpl provider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConversationRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
