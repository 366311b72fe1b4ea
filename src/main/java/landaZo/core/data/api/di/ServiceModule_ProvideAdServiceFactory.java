/*
 * Provides AdService to Dagger through the Factory interface. The class name starts with
 * ServiceModule, but the factory holds a CoreServiceModule and calls its provideAdService. Each
 * get() resolves retrofitProvider, calls the module and applies a non-null check.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.AdService;

/**
 * Creates the AdService on the limited Retrofit.
 */
public final class ServiceModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAdServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdService get() {
    // Whichever Retrofit retrofitProvider supplies is the one used; this class does not pick it.
    return provideAdService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAdServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAdServiceFactory(module, retrofitProvider);
  }

  public static AdService provideAdService(CoreServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAdService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
