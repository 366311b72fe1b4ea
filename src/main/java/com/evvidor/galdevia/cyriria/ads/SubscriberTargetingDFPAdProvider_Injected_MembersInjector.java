/*
 * Sets the three fields of SubscriberTargetingDFPAdProvider.Injected from Providers that it stores
 * when it is constructed, and reads each Provider only inside injectMembers. The ad provider's
 * lazy injected property hands a fresh holder to the app component's inject the first time it is
 * read. Each field has its own static setter that writes the lateinit property directly.
 */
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
public final class SubscriberTargetingDFPAdProvider_Injected_MembersInjector implements MembersInjector<SubscriberTargetingDFPAdProvider.Injected> {
  /**
   * One Provider per lateinit field of Injected, kept until injectMembers asks for the values.
   */
  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<DTBAdRequest> amazonDTBAdRequestProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  public SubscriberTargetingDFPAdProvider_Injected_MembersInjector(Provider<CyririaUserManager> userManagerProvider, Provider<DTBAdRequest> amazonDTBAdRequestProvider, Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.amazonDTBAdRequestProvider = amazonDTBAdRequestProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<SubscriberTargetingDFPAdProvider.Injected> create(Provider<CyririaUserManager> userManagerProvider, Provider<DTBAdRequest> amazonDTBAdRequestProvider, Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    return new SubscriberTargetingDFPAdProvider_Injected_MembersInjector(userManagerProvider, amazonDTBAdRequestProvider, consentManagerProvider);
  }

  /**
   * Sets all three fields. Reading a lateinit field before this runs would throw, so the lazy
   * property runs the injection before it hands the holder out.
   */
  @Override
  public void injectMembers(SubscriberTargetingDFPAdProvider.Injected instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAmazonDTBAdRequest(instance, amazonDTBAdRequestProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Writes the backing field of the lateinit property, which Kotlin exposes because the property
   * is lateinit and not private.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider.Injected.userManager")
  public static void injectUserManager(SubscriberTargetingDFPAdProvider.Injected instance, CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider.Injected.amazonDTBAdRequest")
  public static void injectAmazonDTBAdRequest(SubscriberTargetingDFPAdProvider.Injected instance, DTBAdRequest amazonDTBAdRequest) {
    instance.amazonDTBAdRequest = amazonDTBAdRequest;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider.Injected.consentManager")
  public static void injectConsentManager(SubscriberTargetingDFPAdProvider.Injected instance, CyririaSourcePointConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
