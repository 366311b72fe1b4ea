/*
 * A Dagger factory that hands out the WorkerProvider from
 * BNWorkerModule.provideAirshipWorkerProvider. get calls the static provide method with the stored
 * module on every request, so the factory itself keeps no instance. A null from the module method
 * is turned into an exception.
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
public final class BNWorkerModule_ProvideAirshipWorkerProviderFactory implements Factory<WorkerProvider> {
  private final BNWorkerModule module;

  public BNWorkerModule_ProvideAirshipWorkerProviderFactory(BNWorkerModule module) {
    this.module = module;
  }

  @Override
  public WorkerProvider get() {
    // Nothing is cached here, so repeated calls invoke the module method again each time.
    return provideAirshipWorkerProvider(module);
  }

  // A static creator equivalent to the constructor, used to build the factory from a module
  // instance.
  public static BNWorkerModule_ProvideAirshipWorkerProviderFactory create(BNWorkerModule module) {
    return new BNWorkerModule_ProvideAirshipWorkerProviderFactory(module);
  }

  public static WorkerProvider provideAirshipWorkerProvider(BNWorkerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the value is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAirshipWorkerProvider());
  }
}
