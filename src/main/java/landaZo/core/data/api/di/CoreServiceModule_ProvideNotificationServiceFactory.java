/*
 * Exposes CoreServiceModule's notification provider as a Dagger Factory of NotificationsService.
 * get() resolves retrofitProvider on every call and calls the static provideNotificationService.
 * That method calls the module and passes the result through a null check. No result is cached, so
 * repeated get() calls reach the module each time.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.NotificationsService;

/**
 * Creates the NotificationsService on the Retrofit it is given.
 */
public final class CoreServiceModule_ProvideNotificationServiceFactory implements Factory<NotificationsService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideNotificationServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // The Retrofit is resolved at get() time, not at construction, so building the factory does
    // not create a client.
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideNotificationServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationService(CoreServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
