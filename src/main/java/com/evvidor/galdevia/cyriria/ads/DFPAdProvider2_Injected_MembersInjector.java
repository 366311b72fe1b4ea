package com.evvidor.galdevia.cyriria.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of the ad provider's Injected holder.
 */
@DaggerGenerated
@QualifierMetadata
public final class DFPAdProvider2_Injected_MembersInjector implements MembersInjector<DFPAdProvider2.Injected> {
  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<DTBAdRequest> amazonDTBAdRequestProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  public DFPAdProvider2_Injected_MembersInjector(Provider<CyririaUserManager> userManagerProvider, Provider<DTBAdRequest> amazonDTBAdRequestProvider, Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.amazonDTBAdRequestProvider = amazonDTBAdRequestProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<DFPAdProvider2.Injected> create(Provider<CyririaUserManager> userManagerProvider, Provider<DTBAdRequest> amazonDTBAdRequestProvider, Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    return new DFPAdProvider2_Injected_MembersInjector(userManagerProvider, amazonDTBAdRequestProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(DFPAdProvider2.Injected instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAmazonDTBAdRequest(instance, amazonDTBAdRequestProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.DFPAdProvider2.Injected.userManager")
  public static void injectUserManager(DFPAdProvider2.Injected instance, CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.DFPAdProvider2.Injected.amazonDTBAdRequest")
  public static void injectAmazonDTBAdRequest(DFPAdProvider2.Injected instance, DTBAdRequest amazonDTBAdRequest) {
    instance.amazonDTBAdRequest = amazonDTBAdRequest;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.DFPAdProvider2.Injected.consentManager")
  public static void injectConsentManager(DFPAdProvider2.Injected instance, CyririaSourcePointConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
