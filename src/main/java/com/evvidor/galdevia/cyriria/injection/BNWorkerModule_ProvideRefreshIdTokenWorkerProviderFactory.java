/*
 * A Dagger factory that supplies the WorkerProvider built by
 * BNWorkerModule.provideRefreshIdTokenWorkerProvider. The constructor or create stores the module,
 * and each get delegates to the static provide method, which calls the module and rejects a null
 * result. The class keeps no state beyond the module reference.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.sylavel.galdevia.downloads.provider.WorkerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory implements Factory<WorkerProvider> {
  private final BNWorkerModule module;

  public BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory(BNWorkerModule module) {
    this.module = module;
  }

  @Override
  public WorkerProvider get() {
    // The module method runs anew on each get, since this factory holds no cached provider.
    return provideRefreshIdTokenWorkerProvider(module);
  }

  // A static factory method doing the same as the constructor.
  public static BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory create(
      BNWorkerModule module) {
    return new BNWorkerModule_ProvideRefreshIdTokenWorkerProviderFactory(module);
  }

  public static WorkerProvider provideRefreshIdTokenWorkerProvider(BNWorkerModule instance) {
    // Being static, this method can also be called directly with any module instance, bypassing a
    // factory object. A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshIdTokenWorkerProvider());
  }
}
