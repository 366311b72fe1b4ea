/*
 * Each get() asks both providers for their current sources and passes them to newInstance; the
 * factory caches nothing, so any reuse of one repository has to come from outside this class.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.ads.AbTestGroupContract;

/**
 * Builds an AbTestGroupRepositoryImpl over the remote and local A/B group sources.
 */
public final class AbTestGroupRepositoryImpl_Factory implements Factory<AbTestGroupRepositoryImpl> {
  private final Provider<AbTestGroupContract.Remote> remoteProvider;

  private final Provider<AbTestGroupContract.Local> localProvider;

  public AbTestGroupRepositoryImpl_Factory(Provider<AbTestGroupContract.Remote> remoteProvider, Provider<AbTestGroupContract.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AbTestGroupRepositoryImpl get() {
    // Remote is resolved before local, matching the constructor's parameter order.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  /**
   * create only wraps the providers; no source is resolved until get() runs.
   */
  public static AbTestGroupRepositoryImpl_Factory create(Provider<AbTestGroupContract.Remote> remoteProvider, Provider<AbTestGroupContract.Local> localProvider) {
    return new AbTestGroupRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * newInstance calls the constructor directly, for callers that already hold both sources.
   */
  public static AbTestGroupRepositoryImpl newInstance(AbTestGroupContract.Remote remote, AbTestGroupContract.Local local) {
    return new AbTestGroupRepositoryImpl(remote, local);
  }
}
