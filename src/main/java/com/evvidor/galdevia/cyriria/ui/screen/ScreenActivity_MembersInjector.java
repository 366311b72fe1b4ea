/*
 * Dagger-generated injector that fills ScreenActivity's router field from a Provider, taking a new
 * value from it on each injectMembers call; injectRouter assigns the field directly, so the field
 * cannot be private.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScreenActivity_MembersInjector implements MembersInjector<ScreenActivity> {
  private final Provider<Router> routerProvider;

  public ScreenActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ScreenActivity> create(Provider<Router> routerProvider) {
    return new ScreenActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ScreenActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity.router")
  public static void injectRouter(ScreenActivity instance, Router router) {
    instance.router = router;
  }
}
