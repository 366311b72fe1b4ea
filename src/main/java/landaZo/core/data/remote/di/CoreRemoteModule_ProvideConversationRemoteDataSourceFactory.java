/*
 * Exposes ConversationRemoteDataSource via the module's provideConversationRemoteDataSource
 * method. Construction and create only record the module and a ConversationRemoteDataSourceImpl
 * provider; each get() resolves the provider first, then the static helper calls the module with
 * the result and rejects a null return.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl;
import landaZo.core.data.source.conversation.ConversationRemoteDataSource;

public final class CoreRemoteModule_ProvideConversationRemoteDataSourceFactory implements Factory<ConversationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ConversationRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ConversationRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConversationRemoteDataSource get() {
    // Each call resolves the provider and calls the module again, since this factory keeps no
    // result.
    return provideConversationRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideConversationRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<ConversationRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static ConversationRemoteDataSource provideConversationRemoteDataSource(
      CoreRemoteModule instance, ConversationRemoteDataSourceImpl dataSource) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConversationRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
