/*
 * Exposes the ConfigDataSourceContract.Local binding for Dagger. get() obtains a
 * ConfigLocalDataSourceImpl from its provider and routes it through
 * LocalModule.provideConfigLocalDataSource. Callers receive whatever that module method returns
 * for the implementation, after a null check.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl;
import landaZo.core.data.source.config.ConfigDataSourceContract;

public final class LocalModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigDataSourceContract.Local> {
  private final LocalModule localModule;

  private final Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImplProvider;

  public LocalModule_ProvideConfigLocalDataSourceFactory(LocalModule localModule,
      Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImplProvider) {
    this.localModule = localModule;
    this.configLocalDataSourceImplProvider = configLocalDataSourceImplProvider;
  }

  public static LocalModule_ProvideConfigLocalDataSourceFactory create(LocalModule localModule,
      Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImplProvider) {
    return new LocalModule_ProvideConfigLocalDataSourceFactory(localModule, configLocalDataSourceImplProvider);
  }

  public static ConfigDataSourceContract.Local provideConfigLocalDataSource(LocalModule instance,
      ConfigLocalDataSourceImpl configLocalDataSourceImpl) {
    // Static, so callers can invoke the module method directly with arguments they already have. A
    // null return throws a NullPointerException with the message given here.
    return Preconditions.checkNotNull(instance.provideConfigLocalDataSource(configLocalDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigDataSourceContract.Local get() {
    // The implementation is resolved first because the module method needs it as its argument. A
    // fresh resolution happens on every call.
    return provideConfigLocalDataSource(localModule, configLocalDataSourceImplProvider.get());
  }
}
