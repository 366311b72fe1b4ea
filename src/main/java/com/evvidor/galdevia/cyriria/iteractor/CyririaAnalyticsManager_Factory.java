/*
 * Builds CyririaAnalyticsManager instances for Dagger: get() pulls one value from each of the four
 * constructor providers, constructs the manager, then sets its sourcePointConsentManager field
 * through the members injector before returning it. Because the field is set only after
 * construction, the constructor cannot use it; init reads it later. Each get() call makes a new
 * instance; the Singleton scope is only recorded in @ScopeMetadata.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.app.Application;

import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyririaAnalyticsManager_Factory implements Factory<CyririaAnalyticsManager> {
  // Providers are held and queried only when get() runs, not when the factory is created.
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CyririaAnalyticService> analyticServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

  public CyririaAnalyticsManager_Factory(Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CyririaAnalyticService> analyticServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticServiceProvider = analyticServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.sourcePointConsentManagerProvider = sourcePointConsentManagerProvider;
  }

  @Override
  public CyririaAnalyticsManager get() {
    CyririaAnalyticsManager instance = newInstance(applicationProvider.get(), eventBusProvider.get(), analyticServiceProvider.get(), userManagerProvider.get());
    // Without this step the consent manager would stay null and init would throw when reading
    // consent.
    CyririaAnalyticsManager_MembersInjector.injectSourcePointConsentManager(instance, sourcePointConsentManagerProvider.get());
    return instance;
  }

  public static CyririaAnalyticsManager_Factory create(Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CyririaAnalyticService> analyticServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider) {
    // Same as the constructor; a static entry point taking the five providers.
    return new CyririaAnalyticsManager_Factory(applicationProvider, eventBusProvider, analyticServiceProvider, userManagerProvider, sourcePointConsentManagerProvider);
  }

  public static CyririaAnalyticsManager newInstance(Application application, EventBus eventBus,
      CyririaAnalyticService analyticService, UserManager userManager) {
    // Builds the manager without its injected field; callers must set sourcePointConsentManager
    // themselves.
    return new CyririaAnalyticsManager(application, eventBus, analyticService, userManager);
  }
}
