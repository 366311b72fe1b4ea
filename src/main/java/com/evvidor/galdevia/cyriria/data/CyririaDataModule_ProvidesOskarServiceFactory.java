/*
 * Dagger factory for OskarService, taking four dependencies plus the module instance. get()
 * resolves Application, OkHttpClient, Gson and the screens UserManager in order, then the static
 * providesOskarService forwards them to createOskarService and throws NullPointerException if it
 * returns null. Keeping the static method separate lets a component call it with values it already
 * holds.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.google.gson.Gson;
import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CyririaDataModule_ProvidesOskarServiceFactory implements Factory<OskarService> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed as com.news.screens.user.UserManager, so it is fed by whatever binds that type, not by
   * CyririaUserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  public CyririaDataModule_ProvidesOskarServiceFactory(CyririaDataModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OskarService get() {
    // If any provider throws, the later ones in this argument list are not called and no service
    // is built.
    return providesOskarService(module, applicationProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get());
  }

  public static CyririaDataModule_ProvidesOskarServiceFactory create(CyririaDataModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider) {
    return new CyririaDataModule_ProvidesOskarServiceFactory(module, applicationProvider, okHttpClientProvider, gsonProvider, userManagerProvider);
  }

  public static OskarService providesOskarService(CyririaDataModule module, Application application,
      OkHttpClient okHttpClient, Gson gson, UserManager userManager) {
    // All four values go to the module unchanged; the Application is not turned into a URL here,
    // unlike in the other service factories.
    return Preconditions.checkNotNullFromProvides(module.createOskarService(application, okHttpClient, gson, userManager));
  }
}
