/*
 * Dagger members injector for SplashAcquisitionActivity. It holds one Provider per @Inject field,
 * and injectMembers asks each provider for a value and writes it straight into the activity's
 * field. The static inject methods each assign one field and can be called alone. They assign
 * directly from another class in the same package, so those fields must not be private.
 */
package com.evvidor.galdevia.cyriria.ui.splashAcquisition;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.welredor.android.Welredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashAcquisitionActivity_MembersInjector implements MembersInjector<SplashAcquisitionActivity> {
  // Each provider is called once per injectMembers, and whether it returns a new or shared
  // instance is up to the provider.
  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<Welredor> welredorProvider;

  // Providers are only stored here, so no dependency is obtained until injectMembers runs.
  public SplashAcquisitionActivity_MembersInjector(
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Welredor> welredorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.welredorProvider = welredorProvider;
  }

  // Factory that does the same as the constructor.
  public static MembersInjector<SplashAcquisitionActivity> create(
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Welredor> welredorProvider) {
    return new SplashAcquisitionActivity_MembersInjector(userManagerProvider, analyticsManagerProvider, welredorProvider);
  }

  // Fields are set in declaration order: user manager, analytics manager, then Welredor.
  @Override
  public void injectMembers(SplashAcquisitionActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWelredor(instance, welredorProvider.get());
  }

  // The annotation names, in fully qualified form, the field this method writes.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity.userManager")
  public static void injectUserManager(SplashAcquisitionActivity instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity.analyticsManager")
  public static void injectAnalyticsManager(SplashAcquisitionActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Assigns whatever the provider gave, with no null check; handleUserLogin checks welredor for
  // null before using it.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity.welredor")
  public static void injectWelredor(SplashAcquisitionActivity instance, Welredor welredor) {
    instance.welredor = welredor;
  }
}
