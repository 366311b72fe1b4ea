/*
 * Fills the router and userManager fields of a PodcastHalfScreenPlayer that already exists, using
 * providers given when the injector is created. injectMembers resolves each provider in turn and
 * passes the value to a static setter. Each setter writes the field directly, so both fields must
 * be visible from this package. The generated component can also call the setters itself when it
 * already holds the values.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PodcastHalfScreenPlayer_MembersInjector implements MembersInjector<PodcastHalfScreenPlayer> {
  private final Provider<Router> routerProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  public PodcastHalfScreenPlayer_MembersInjector(Provider<Router> routerProvider,
      Provider<CyririaUserManager> userManagerProvider) {
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PodcastHalfScreenPlayer> create(Provider<Router> routerProvider,
      Provider<CyririaUserManager> userManagerProvider) {
    return new PodcastHalfScreenPlayer_MembersInjector(routerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PodcastHalfScreenPlayer instance) {
    // The router is assigned first, so if the user manager provider throws, the instance is left
    // with a router but no userManager.
    injectRouter(instance, routerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, for Dagger's own tooling.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer.router")
  public static void injectRouter(PodcastHalfScreenPlayer instance, Router router) {
    // Plain assignment, so injecting the same instance twice replaces the earlier value.
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer.userManager")
  public static void injectUserManager(PodcastHalfScreenPlayer instance,
      CyririaUserManager userManager) {
    // Same direct write as the router setter, with no null check on the supplied value.
    instance.userManager = userManager;
  }
}
