/*
 * Wraps CoreServiceModule's comment-service provider as a Dagger Factory. Every get() fetches a
 * Retrofit from retrofitProvider and passes it to the static provideCommentService, which calls
 * the module and rejects a null result. The factory keeps no instance between calls.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import landaZo.core.data.api.service.CommentService;

/**
 * Creates the CommentService on the Retrofit it is given.
 */
public final class CoreServiceModule_ProvideCommentServiceFactory implements Factory<CommentService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideCommentServiceFactory(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor; the static form lets callers build the factory without naming
   * the constructor.
   */
  public static CoreServiceModule_ProvideCommentServiceFactory create(CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService(CoreServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
