/*
 * Bridges CoreServiceModule's conversation-service method to Dagger's Factory interface. The
 * module and the Retrofit provider are fixed at construction. On each get(), the factory resolves
 * the Retrofit and hands both to provideConversationService, which returns the module's result
 * after a non-null check.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.ConversationService;

/**
 * Creates the ConversationService on the Retrofit it is given.
 */
public final class CoreServiceModule_ProvideConversationServiceFactory implements Factory<ConversationService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideConversationServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationService get() {
    return provideConversationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideConversationServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideConversationServiceFactory(module, retrofitProvider);
  }

  public static ConversationService provideConversationService(CoreServiceModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message, not
    // later at the first use of the service.
    return Preconditions.checkNotNull(instance.provideConversationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
