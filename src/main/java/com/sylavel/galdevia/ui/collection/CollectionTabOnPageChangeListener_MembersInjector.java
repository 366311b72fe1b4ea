/*
 * Sets the appConfig field of a CollectionTabOnPageChangeListener from a Provider of AppConfig.
 * The constructor or create keeps the provider, and each injectMembers call takes a value from it
 * and hands it to the static injectAppConfig, which writes the field directly.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectionTabOnPageChangeListener_MembersInjector implements MembersInjector<CollectionTabOnPageChangeListener> {
  private final Provider<AppConfig> appConfigProvider;

  public CollectionTabOnPageChangeListener_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CollectionTabOnPageChangeListener> create(
      Provider<AppConfig> appConfigProvider) {
    return new CollectionTabOnPageChangeListener_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTabOnPageChangeListener instance) {
    // The provider is queried on every call, so each listener gets whatever the provider returns
    // at that moment.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionTabOnPageChangeListener.appConfig")
  public static void injectAppConfig(CollectionTabOnPageChangeListener instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
