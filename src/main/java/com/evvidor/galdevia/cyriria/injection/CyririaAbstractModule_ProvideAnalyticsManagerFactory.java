/*
 * Dagger factory for the analytics manager binding. It keeps one provider for each of the four
 * dependencies. On each get(), it pulls a value from every provider and passes them to the
 * module's provideAnalyticsManager through the static method of the same name. That static method
 * can also be called directly with ready values, and it rejects a null result from the module.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scoped in the component, so one analytics manager serves every screen; get() itself builds a new
 * one each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideAnalyticsManagerFactory implements Factory<CyririaAnalyticsManager> {
  /**
   * Held as providers rather than values, so no dependency is looked up until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CyririaAnalyticService> analyticServiceProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  public CyririaAbstractModule_ProvideAnalyticsManagerFactory(Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<CyririaAnalyticService> analyticServiceProvider, Provider<CyririaUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticServiceProvider = analyticServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CyririaAnalyticsManager get() {
    // Each provider is asked at call time, in the module method's argument order.
    return provideAnalyticsManager(applicationProvider.get(), eventBusProvider.get(), analyticServiceProvider.get(), userManagerProvider.get());
  }

  public static CyririaAbstractModule_ProvideAnalyticsManagerFactory create(Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<CyririaAnalyticService> analyticServiceProvider, Provider<CyririaUserManager> userManagerProvider) {
    // Neither create nor the constructor resolves a provider; they only store them.
    return new CyririaAbstractModule_ProvideAnalyticsManagerFactory(applicationProvider, eventBusProvider, analyticServiceProvider, userManagerProvider);
  }

  public static CyririaAnalyticsManager provideAnalyticsManager(Application application, EventBus eventBus, CyririaAnalyticService analyticService, CyririaUserManager userManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since a
    // @Provides method without @Nullable may not return null.
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideAnalyticsManager(application, eventBus, analyticService, userManager));
  }
}
