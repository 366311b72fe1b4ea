/*
 * Dagger members injector for PodcastFrame.ViewHolderFactory. It holds four providers, for the
 * preference manager, user manager, analytics manager and consent manager. injectMembers resolves
 * each provider once and writes the value into the factory's package-visible field of the same
 * name. It fills fields of an already-built factory rather than creating the factory.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastFrame_ViewHolderFactory_MembersInjector implements MembersInjector<PodcastFrame.ViewHolderFactory> {
  // Each provider is kept unresolved until injectMembers runs, so every injected factory receives
  // whatever the provider returns at that moment.
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

  public PodcastFrame_ViewHolderFactory_MembersInjector(
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sourcePointConsentManagerProvider = sourcePointConsentManagerProvider;
  }

  // Static creation method for generated component code; it only wraps the four providers and
  // resolves nothing yet.
  public static MembersInjector<PodcastFrame.ViewHolderFactory> create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    return new PodcastFrame_ViewHolderFactory_MembersInjector(preferenceManagerProvider, userManagerProvider, analyticsManagerProvider, sourcePointConsentManagerProvider);
  }

  // Assignments run in a fixed order: preferences, user, analytics, then consent. If one provider
  // throws, the fields after it stay unset.
  @Override
  public void injectMembers(PodcastFrame.ViewHolderFactory instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSourcePointConsentManager(instance, sourcePointConsentManagerProvider.get());
  }

  // Each static setter assigns exactly one field, so component code can inject a single dependency
  // without a full injector.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.PodcastFrame.ViewHolderFactory.preferenceManager")
  public static void injectPreferenceManager(PodcastFrame.ViewHolderFactory instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  // Writes the user manager into the factory field named userManager.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.PodcastFrame.ViewHolderFactory.userManager")
  public static void injectUserManager(PodcastFrame.ViewHolderFactory instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  // Writes the analytics manager into the factory field named analyticsManager.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.PodcastFrame.ViewHolderFactory.analyticsManager")
  public static void injectAnalyticsManager(PodcastFrame.ViewHolderFactory instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Writes the consent manager into the factory field named sourcePointConsentManager; this is the
  // last field assigned by injectMembers.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.PodcastFrame.ViewHolderFactory.sourcePointConsentManager")
  public static void injectSourcePointConsentManager(PodcastFrame.ViewHolderFactory instance,
      CyririaSourcePointConsentManager sourcePointConsentManager) {
    instance.sourcePointConsentManager = sourcePointConsentManager;
  }
}
