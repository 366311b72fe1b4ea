/*
 * Fills the providers field of a WorkerFactoryImpl with the worker-provider set taken from a
 * Provider. The constructor and create only keep the Provider; injectMembers asks it for a set and
 * hands that set to injectProviders.
 */
package com.sylavel.galdevia.downloads.scheduling;

import com.sylavel.galdevia.downloads.provider.WorkerProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import java.util.Set;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerFactoryImpl_MembersInjector implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    // The Provider is asked once for each injected instance, so each factory receives what the
    // Provider returns at that moment.
    injectProviders(instance, providersProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.downloads.scheduling.WorkerFactoryImpl.providers")
  public static void injectProviders(WorkerFactoryImpl instance, Set<WorkerProvider> providers) {
    // Assigns the lateinit field directly; once this has run, reading providers no longer throws.
    instance.providers = providers;
  }
}
