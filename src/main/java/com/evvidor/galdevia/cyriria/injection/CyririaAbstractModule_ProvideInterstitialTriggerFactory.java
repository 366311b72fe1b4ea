/*
 * Supplies the CyririaInterstitialTrigger, which CyririaAbstractModule.provideInterstitialTrigger
 * builds from the Application and the NKAppConfig. Both come from two stored providers when get()
 * runs, and a null result is rejected.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.evvidor.galdevia.cyriria.ui.article.CyririaInterstitialTrigger;
import com.sylavel.galdevia.NKAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. get() keeps no cache and calls the module method each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideInterstitialTriggerFactory
    implements Factory<CyririaInterstitialTrigger> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> configProvider;

  public CyririaAbstractModule_ProvideInterstitialTriggerFactory(
      Provider<Application> applicationProvider, Provider<NKAppConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CyririaInterstitialTrigger get() {
    // The Application is resolved before the config, since arguments are evaluated left to right.
    return provideInterstitialTrigger(applicationProvider.get(), configProvider.get());
  }

  public static CyririaAbstractModule_ProvideInterstitialTriggerFactory create(
      Provider<Application> applicationProvider, Provider<NKAppConfig> configProvider) {
    return new CyririaAbstractModule_ProvideInterstitialTriggerFactory(
        applicationProvider, configProvider);
  }

  /**
   * Static form usable without providers, for callers that already hold both values.
   */
  public static CyririaInterstitialTrigger provideInterstitialTrigger(
      Application application, NKAppConfig config) {
    // The not-null check throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideInterstitialTrigger(application, config));
  }
}
