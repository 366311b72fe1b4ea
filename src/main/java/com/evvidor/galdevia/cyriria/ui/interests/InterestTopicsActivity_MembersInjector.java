/*
 * Fills the four injected fields of InterestTopicsActivity. The constructor and create only store
 * one provider per field. injectMembers asks each provider for an instance when it is called and
 * hands that instance to a static setter, which writes the activity's package-visible field
 * directly. The setters are public and static, so one field can also be set on its own.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.welredor.android.Welredor;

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
public final class InterestTopicsActivity_MembersInjector implements MembersInjector<InterestTopicsActivity> {
  // Providers are held rather than instances, so nothing is obtained until injectMembers runs.
  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<Welredor> welredorProvider;

  private final Provider<WelredorHelper> welredorHelperProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  public InterestTopicsActivity_MembersInjector(
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Welredor> welredorProvider, Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.welredorProvider = welredorProvider;
    this.welredorHelperProvider = welredorHelperProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  // Same as calling the constructor, but returned as the MembersInjector interface.
  public static MembersInjector<InterestTopicsActivity> create(
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Welredor> welredorProvider, Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    return new InterestTopicsActivity_MembersInjector(analyticsManagerProvider, welredorProvider, welredorHelperProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(InterestTopicsActivity instance) {
    // Each call asks every provider again, so whether two activities share an instance depends on
    // each provider. The order does not matter because no setter reads another field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWelredor(instance, welredorProvider.get());
    injectWelredorHelper(instance, welredorHelperProvider.get());
    injectCyririaSourcePointConsentManager(instance, consentManagerProvider.get());
  }

  // The signature string names the field this setter writes and must match its name in
  // InterestTopicsActivity. That field must stay non-private so it can be assigned from here.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity.analyticsManager")
  public static void injectAnalyticsManager(InterestTopicsActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity.welredor")
  public static void injectWelredor(InterestTopicsActivity instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity.welredorHelper")
  public static void injectWelredorHelper(InterestTopicsActivity instance,
      WelredorHelper welredorHelper) {
    instance.welredorHelper = welredorHelper;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity.cyririaSourcePointConsentManager")
  public static void injectCyririaSourcePointConsentManager(InterestTopicsActivity instance,
      CyririaSourcePointConsentManager cyririaSourcePointConsentManager) {
    instance.cyririaSourcePointConsentManager = cyririaSourcePointConsentManager;
  }
}
