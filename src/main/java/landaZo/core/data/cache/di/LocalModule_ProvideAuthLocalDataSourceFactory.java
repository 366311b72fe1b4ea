/*
 * Exposes the AuthorizationLocalDataSource binding for Dagger by calling
 * LocalModule.provideAuthLocalDataSource. That method takes no injected arguments, so the module
 * instance is the only state held here.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;

public final class LocalModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthorizationLocalDataSource> {
  private final LocalModule localModule;

  public LocalModule_ProvideAuthLocalDataSourceFactory(LocalModule localModule) {
    this.localModule = localModule;
  }

  public static LocalModule_ProvideAuthLocalDataSourceFactory create(LocalModule localModule) {
    return new LocalModule_ProvideAuthLocalDataSourceFactory(localModule);
  }

  public static AuthorizationLocalDataSource provideAuthLocalDataSource(LocalModule instance) {
    // The module's result is rejected with a NullPointerException if it is null. Otherwise it is
    // returned as is, with nothing cached between calls.
    return Preconditions.checkNotNull(instance.provideAuthLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationLocalDataSource get() {
    return provideAuthLocalDataSource(localModule);
  }
}
