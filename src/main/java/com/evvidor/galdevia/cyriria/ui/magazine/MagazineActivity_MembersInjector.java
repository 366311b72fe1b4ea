/*
 * Dagger-generated injector that fills MagazineActivity's two injected fields from providers. Each
 * injectMembers call takes one instance from each provider. It assigns the inherited router first,
 * through the ScreenActivity injector, and then analyticsManager.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagazineActivity_MembersInjector implements MembersInjector<MagazineActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  // Providers are stored rather than instances, so each injectMembers call gets whatever the
  // providers return at that moment.
  public MagazineActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MagazineActivity> create(Provider<Router> routerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    return new MagazineActivity_MembersInjector(routerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MagazineActivity instance) {
    // router is declared on ScreenActivity, so its setter lives in that class's injector.
    ScreenActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static so a component can assign the field directly; this works because the field is
  // package-private and this class shares its package.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity.analyticsManager")
  public static void injectAnalyticsManager(MagazineActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
