/*
 * Exposes the AbTestGroupContract.Local binding for Dagger by passing a concrete
 * AbTestGroupLocalDataSourceImpl through LocalModule.provideAbTestGroupLocalDataSource. The module
 * instance is fixed at construction, while the implementation is pulled from its provider on each
 * request. The module's result is checked for null before it is returned.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl;
import landaZo.core.data.source.ads.AbTestGroupContract;

public final class LocalModule_ProvideAbTestGroupLocalDataSourceFactory implements Factory<AbTestGroupContract.Local> {
  private final LocalModule localModule;

  private final Provider<AbTestGroupLocalDataSourceImpl> abTestGroupLocalDataSourceImplProvider;

  public LocalModule_ProvideAbTestGroupLocalDataSourceFactory(LocalModule localModule,
      Provider<AbTestGroupLocalDataSourceImpl> abTestGroupLocalDataSourceImplProvider) {
    this.localModule = localModule;
    this.abTestGroupLocalDataSourceImplProvider = abTestGroupLocalDataSourceImplProvider;
  }

  public static LocalModule_ProvideAbTestGroupLocalDataSourceFactory create(LocalModule localModule,
      Provider<AbTestGroupLocalDataSourceImpl> abTestGroupLocalDataSourceImplProvider) {
    return new LocalModule_ProvideAbTestGroupLocalDataSourceFactory(localModule, abTestGroupLocalDataSourceImplProvider);
  }

  public static AbTestGroupContract.Local provideAbTestGroupLocalDataSource(
      LocalModule instance, AbTestGroupLocalDataSourceImpl abTestGroupLocalDataSourceImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null, so a null never reaches code that injects this non-nullable
    // binding.
    return Preconditions.checkNotNull(instance.provideAbTestGroupLocalDataSource(abTestGroupLocalDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AbTestGroupContract.Local get() {
    return provideAbTestGroupLocalDataSource(localModule, abTestGroupLocalDataSourceImplProvider.get());
  }
}
