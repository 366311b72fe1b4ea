/*
 * Fills KeyQuoteDataActivity's dylan field from a Provider of DylanService. injectMembers takes
 * one instance from the provider on each call and hands it to injectDylan, which writes the field
 * directly; that direct write works because the field is non-private and this class shares its
 * package.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.DylanService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KeyQuoteDataActivity_MembersInjector implements MembersInjector<KeyQuoteDataActivity> {
  private final Provider<DylanService> dylanProvider;

  public KeyQuoteDataActivity_MembersInjector(Provider<DylanService> dylanProvider) {
    this.dylanProvider = dylanProvider;
  }

  public static MembersInjector<KeyQuoteDataActivity> create(Provider<DylanService> dylanProvider) {
    return new KeyQuoteDataActivity_MembersInjector(dylanProvider);
  }

  @Override
  public void injectMembers(KeyQuoteDataActivity instance) {
    // A fresh provider.get() per call, so what each activity receives depends on how the provider
    // scopes DylanService.
    injectDylan(instance, dylanProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity.dylan")
  public static void injectDylan(KeyQuoteDataActivity instance, DylanService dylan) {
    instance.dylan = dylan;
  }
}
