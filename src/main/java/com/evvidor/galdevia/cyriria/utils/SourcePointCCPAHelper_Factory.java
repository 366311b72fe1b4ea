/*
 * Dagger factory that creates a SourcePointCCPAHelper with its no-argument constructor, then sets
 * its preferenceManager field through the members injector. Creation and injection happen together
 * in get(). The static create and newInstance methods let generated components build the factory
 * or a bare instance.
 */
package com.evvidor.galdevia.cyriria.utils;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourcePointCCPAHelper_Factory implements Factory<SourcePointCCPAHelper> {
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public SourcePointCCPAHelper_Factory(Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SourcePointCCPAHelper get() {
    // The constructor injects nothing, so the helper's preferenceManager is null until the next
    // line runs.
    SourcePointCCPAHelper instance = newInstance();
    // The provider is asked once per get call; whether helpers share a preference manager depends
    // on the provider's scope.
    SourcePointCCPAHelper_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static SourcePointCCPAHelper_Factory create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    return new SourcePointCCPAHelper_Factory(preferenceManagerProvider);
  }

  public static SourcePointCCPAHelper newInstance() {
    // The returned helper has no preference manager, and calling its methods before injection
    // fails.
    return new SourcePointCCPAHelper();
  }
}
