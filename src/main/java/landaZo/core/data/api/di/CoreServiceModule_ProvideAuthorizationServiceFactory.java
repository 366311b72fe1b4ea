/*
 * Serves AuthorizationService to the Dagger graph through the Factory interface, delegating the
 * work to CoreServiceModule. get() takes a fresh Retrofit from the provider on every call and
 * sends it through the static provideAuthorizationService. That method is public, so it can also
 * be called directly with a module and a Retrofit.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.AuthorizationService;

/**
 * Creates the AuthorizationService on the Retrofit it is given.
 */
public final class CoreServiceModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideAuthorizationServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    // How often the Retrofit is shared depends on how retrofitProvider is scoped; this factory
    // adds no scope of its own.
    return provideAuthorizationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideAuthorizationServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static AuthorizationService provideAuthorizationService(CoreServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthorizationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
