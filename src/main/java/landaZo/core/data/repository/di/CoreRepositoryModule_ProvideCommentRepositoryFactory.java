/*
 * Connects CommentRepositoryImpl to the CommentRepository binding: the factory stores the module
 * and a Provider, and get() resolves the implementation and hands it to provideCommentRepository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepositoryImpl;
import landaZo.core.domain.repository.CommentRepository;

public final class CoreRepositoryModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CoreRepositoryModule module;

  private final Provider<CommentRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideCommentRepositoryFactory(CoreRepositoryModule module,
      Provider<CommentRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call resolves the provider again and reruns the module method; sharing depends on the
    // provider's scope and on what the module returns.
    return provideCommentRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideCommentRepositoryFactory create(
      CoreRepositoryModule module, Provider<CommentRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideCommentRepositoryFactory(module, providerProvider);
  }

  public static CommentRepository provideCommentRepository(CoreRepositoryModule instance,
      CommentRepositoryImpl provider) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
