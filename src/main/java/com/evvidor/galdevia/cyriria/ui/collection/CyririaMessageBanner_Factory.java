/*
 * Builds a CyririaMessageBanner in two steps: the constructor receives only the Application, and
 * the three remaining dependencies are then written into fields. The base-class fields of
 * DJMessageBanner go in first through its own injector. The subclass's network field follows,
 * through CyririaMessageBanner_MembersInjector.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import android.app.Application;

import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.ui.DJMessageBanner_MembersInjector;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.util.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a CyririaMessageBanner and fills its injected fields. The Singleton scope is applied by
 * the component; this factory itself builds a new banner on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaMessageBanner_Factory implements Factory<CyririaMessageBanner> {
  private final Provider<Application> applicationProvider;

  private final Provider<DJPreferenceManager> djPreferenceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Network> networkProvider;

  public CyririaMessageBanner_Factory(Provider<Application> applicationProvider,
      Provider<DJPreferenceManager> djPreferenceManagerProvider,
      Provider<Router> routerProvider, Provider<Network> networkProvider) {
    this.applicationProvider = applicationProvider;
    this.djPreferenceManagerProvider = djPreferenceManagerProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CyririaMessageBanner get() {
    // Only the Application is a constructor argument; the other providers are read after the
    // object exists.
    CyririaMessageBanner instance = newInstance(applicationProvider.get());
    DJMessageBanner_MembersInjector.injectDjPreferenceManager(instance, djPreferenceManagerProvider.get());
    DJMessageBanner_MembersInjector.injectRouter(instance, routerProvider.get());
    // Without this step the banner's network field stays null, and its online check throws
    // NullPointerException.
    CyririaMessageBanner_MembersInjector.injectNetwork(instance, networkProvider.get());
    return instance;
  }

  /**
   * Works the same as the constructor: the providers are only stored, not called.
   */
  public static CyririaMessageBanner_Factory create(Provider<Application> applicationProvider,
      Provider<DJPreferenceManager> djPreferenceManagerProvider,
      Provider<Router> routerProvider, Provider<Network> networkProvider) {
    return new CyririaMessageBanner_Factory(applicationProvider, djPreferenceManagerProvider, routerProvider, networkProvider);
  }

  /**
   * Runs the constructor alone, with no field injection, so callers must fill the injected fields
   * themselves.
   */
  public static CyririaMessageBanner newInstance(Application application) {
    return new CyririaMessageBanner(application);
  }
}
