/*
 * Provides the Router. get() resolves an IntentHelper and a CyririaUserManager and passes them to
 * CyririaAbstractModule.provideRouter, and a null router is rejected.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing here keeps a Router between get() calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideRouterFactory implements Factory<Router> {
  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  public CyririaAbstractModule_ProvideRouterFactory(
      Provider<IntentHelper> intentHelperProvider, Provider<CyririaUserManager> userManagerProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Router get() {
    // The IntentHelper is resolved before the user manager, and each get() resolves both again.
    return provideRouter(intentHelperProvider.get(), userManagerProvider.get());
  }

  public static CyririaAbstractModule_ProvideRouterFactory create(
      Provider<IntentHelper> intentHelperProvider, Provider<CyririaUserManager> userManagerProvider) {
    return new CyririaAbstractModule_ProvideRouterFactory(intentHelperProvider, userManagerProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static Router provideRouter(
      IntentHelper intentHelper, CyririaUserManager userManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideRouter(intentHelper, userManager));
  }
}
