/*
 * Sets the sourcePointConsentManager field on an existing CyririaAnalyticsManager. injectMembers
 * pulls a value from the provider each time it runs, and the static
 * injectSourcePointConsentManager, also called by the factory, writes the package-private field
 * directly; this only compiles because both classes share a package.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyririaAnalyticsManager_MembersInjector implements MembersInjector<CyririaAnalyticsManager> {
  private final Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

  public CyririaAnalyticsManager_MembersInjector(
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    this.sourcePointConsentManagerProvider = sourcePointConsentManagerProvider;
  }

  public static MembersInjector<CyririaAnalyticsManager> create(
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    return new CyririaAnalyticsManager_MembersInjector(sourcePointConsentManagerProvider);
  }

  @Override
  public void injectMembers(CyririaAnalyticsManager instance) {
    // Each call asks the provider again, so repeated injection may set a different instance.
    injectSourcePointConsentManager(instance, sourcePointConsentManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager.sourcePointConsentManager")
  public static void injectSourcePointConsentManager(CyririaAnalyticsManager instance,
      CyririaSourcePointConsentManager sourcePointConsentManager) {
    // Overwrites any value already set, including one from an earlier injection.
    instance.sourcePointConsentManager = sourcePointConsentManager;
  }
}
