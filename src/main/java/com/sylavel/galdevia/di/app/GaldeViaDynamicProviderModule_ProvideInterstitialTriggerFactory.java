/*
 * Supplies InterstitialTrigger: get hands the stored GaldeViaDynamicProviderModule to the static
 * provideInterstitialTrigger, which calls the module and checks the result. No trigger is cached
 * between calls.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideInterstitialTriggerFactory(module);
  }

  public static InterstitialTrigger provideInterstitialTrigger(GaldeViaDynamicProviderModule instance) {
    // A null trigger from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialTrigger());
  }
}
