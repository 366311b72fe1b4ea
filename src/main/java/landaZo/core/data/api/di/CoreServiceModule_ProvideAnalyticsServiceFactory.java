/*
 * Supplies AnalyticsService to Dagger's Factory interface by calling CoreServiceModule's provider
 * method. Each get() takes a Retrofit from retrofitProvider and passes it, with the held module,
 * to the static provideAnalyticsService. Nothing is cached here, so every get() asks the module
 * again.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.AnalyticsService;

/**
 * Creates the AnalyticsService on the Retrofit it is given.
 */
public final class CoreServiceModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideAnalyticsServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideAnalyticsServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static AnalyticsService provideAnalyticsService(CoreServiceModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a caller never receives a null service.
    return Preconditions.checkNotNull(instance.provideAnalyticsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
