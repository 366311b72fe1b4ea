/*
 * Fills the follow manager into a FollowFrameInjected for Dagger. The component passes a provider
 * to create, and injectMembers takes one value from it and writes it to the field. Until that
 * runs, reading followManager throws, because the Kotlin property is lateinit.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.repository.local.storage.FollowManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowFrameInjected_MembersInjector implements MembersInjector<FollowFrameInjected> {
  // The provider is read once per injectMembers call, not at construction, so building the
  // injector does not resolve the manager.
  private final Provider<FollowManager<?>> followManagerProvider;

  public FollowFrameInjected_MembersInjector(Provider<FollowManager<?>> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<FollowFrameInjected> create(Provider<FollowManager<?>> followManagerProvider) {
    return new FollowFrameInjected_MembersInjector(followManagerProvider);
  }

  @Override
  public void injectMembers(FollowFrameInjected instance) {
    injectFollowManager(instance, followManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.FollowFrameInjected.followManager")
  public static void injectFollowManager(FollowFrameInjected instance, FollowManager<?> followManager) {
    instance.followManager = followManager;
  }
}
