/*
 * Sets the one lateinit field of PersistedScreenPresenterInjected from a Dagger provider.
 * injectMembers resolves the provider and passes the value to the static setter, which can also be
 * called on its own; until then reading the field throws.
 */
package com.news.screens.ui.theater.persistedscreen;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class PersistedScreenPresenterInjected_MembersInjector implements MembersInjector<PersistedScreenPresenterInjected> {
  private final Provider<PersistedScreenPositioner> persistedScreenPositionerProvider;

  public PersistedScreenPresenterInjected_MembersInjector(Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    this.persistedScreenPositionerProvider = persistedScreenPositionerProvider;
  }

  public static MembersInjector<PersistedScreenPresenterInjected> create(Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    return new PersistedScreenPresenterInjected_MembersInjector(persistedScreenPositionerProvider);
  }

  @Override
  public void injectMembers(PersistedScreenPresenterInjected instance) {
    // The provider is resolved on each call, so each injected holder may get its own positioner,
    // depending on the binding.
    injectPersistedScreenPositioner(instance, persistedScreenPositionerProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected.persistedScreenPositioner")
  public static void injectPersistedScreenPositioner(PersistedScreenPresenterInjected instance, PersistedScreenPositioner persistedScreenPositioner) {
    instance.persistedScreenPositioner = persistedScreenPositioner;
  }
}
