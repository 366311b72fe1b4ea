/*
 * A Dagger factory for ConversationRepositoryImpl that holds a single provider for the remote
 * conversation source. Each get asks that provider for a source and builds a new repository
 * through newInstance. Through create or newInstance, callers can supply either the provider or a
 * ready source.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationRemoteDataSource;

/**
 * Builds a ConversationRepositoryImpl over the conversation service source.
 */
public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
  private final Provider<ConversationRemoteDataSource> remoteProvider;

  public ConversationRepositoryImpl_Factory(Provider<ConversationRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(Provider<ConversationRemoteDataSource> remoteProvider) {
    return new ConversationRepositoryImpl_Factory(remoteProvider);
  }

  public static ConversationRepositoryImpl newInstance(ConversationRemoteDataSource remote) {
    return new ConversationRepositoryImpl(remote);
  }
}
