/*
 * Injects the set of WorkerProvider instances into a CyririaWorkerFactoryImpl, using a Provider
 * captured at construction or through create.
 */
package com.evvidor.galdevia.cyriria.downloads.scheduling;

import com.sylavel.galdevia.downloads.provider.WorkerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated injector that assigns the whole multibound Set of WorkerProvider to
 * CyririaWorkerFactoryImpl.providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class CyririaWorkerFactoryImpl_MembersInjector implements MembersInjector<CyririaWorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public CyririaWorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<CyririaWorkerFactoryImpl> create(
      Provider<Set<WorkerProvider>> providersProvider) {
    return new CyririaWorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(CyririaWorkerFactoryImpl instance) {
    // The Provider is queried on every injectMembers call, and the Set it returns is assigned by
    // reference with no copy. An empty set is assigned as is.
    injectProviders(instance, providersProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl.providers")
  public static void injectProviders(CyririaWorkerFactoryImpl instance,
      Set<WorkerProvider> providers) {
    instance.providers = providers;
  }
}
