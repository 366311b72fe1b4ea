/*
 * Fills PodcastFrame.ViewHolderFactory's injected preference manager field. create wraps a
 * provider, and injectMembers takes a value from it on each call and writes it through the static
 * injectPreferenceManager. That method assigns the package-private field directly, which is why it
 * needs this same package.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastFrame_ViewHolderFactory_MembersInjector implements MembersInjector<PodcastFrame.ViewHolderFactory> {
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public PodcastFrame_ViewHolderFactory_MembersInjector(
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PodcastFrame.ViewHolderFactory> create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    return new PodcastFrame_ViewHolderFactory_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PodcastFrame.ViewHolderFactory instance) {
    // A value is requested from the provider on every injection, so whether factories share one
    // manager depends on how the provider is scoped.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(PodcastFrame.ViewHolderFactory instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
