/*
 * Injects the NKAppConfig dependency into a CollectionTheaterActivity.Injected instance. create
 * wraps a Provider in an injector, and injectMembers takes one value from that provider and hands
 * it to the static injectNkAppConfig, which writes it straight into the instance's nkAppConfig
 * field.
 */
package com.sylavel.galdevia.ui.collection.theater;

import com.sylavel.galdevia.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectionTheaterActivity_Injected_MembersInjector implements MembersInjector<CollectionTheaterActivity.Injected> {
  private final Provider<NKAppConfig> nkAppConfigProvider;

  public CollectionTheaterActivity_Injected_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  public static MembersInjector<CollectionTheaterActivity.Injected> create(Provider<NKAppConfig> nkAppConfigProvider) {
    return new CollectionTheaterActivity_Injected_MembersInjector(nkAppConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTheaterActivity.Injected instance) {
    // get is called once per injection, so the provider alone decides whether injected instances
    // share one NKAppConfig or each receive their own.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity.Injected.nkAppConfig")
  public static void injectNkAppConfig(CollectionTheaterActivity.Injected instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }
}
