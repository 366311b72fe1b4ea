/*
 * Exposes UserDataSourceContract.Local for Dagger. get() pulls a UserLocalDataSourceImpl from its
 * provider, passes it to LocalModule.provideUserLocalDataSource and returns that method's result
 * after a null check. The provider's type matches what UserLocalDataSourceImpl_Factory supplies,
 * which builds the implementation from a SharedPreferencesProvider.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl;
import landaZo.core.data.source.user.UserDataSourceContract;

public final class LocalModule_ProvideUserLocalDataSourceFactory implements Factory<UserDataSourceContract.Local> {
  private final LocalModule localModule;

  private final Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider;

  public LocalModule_ProvideUserLocalDataSourceFactory(LocalModule localModule,
      Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider) {
    this.localModule = localModule;
    this.userLocalDataSourceImplProvider = userLocalDataSourceImplProvider;
  }

  public static LocalModule_ProvideUserLocalDataSourceFactory create(LocalModule localModule,
      Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider) {
    return new LocalModule_ProvideUserLocalDataSourceFactory(localModule, userLocalDataSourceImplProvider);
  }

  public static UserDataSourceContract.Local provideUserLocalDataSource(LocalModule instance,
      UserLocalDataSourceImpl userLocalDataSourceImpl) {
    // Throws a NullPointerException with this message if the module returns null, keeping the
    // non-nullable binding from ever yielding null.
    return Preconditions.checkNotNull(instance.provideUserLocalDataSource(userLocalDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataSourceContract.Local get() {
    // The implementation is fetched from its provider on every call, so the module may receive a
    // new instance each time unless the provider is scoped.
    return provideUserLocalDataSource(localModule, userLocalDataSourceImplProvider.get());
  }
}
