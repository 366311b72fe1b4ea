/*
 * Dagger factory that builds OskarService from four providers. get() reads one value from each
 * provider and calls newInstance, so each call to get() by itself makes a new service. The
 * Singleton scope is recorded only in the ScopeMetadata annotation. create and the constructor
 * only store the providers.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OskarService_Factory implements Factory<OskarService> {
    private final Provider<Application> applicationProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<UserManager> userManagerProvider;

    public OskarService_Factory(Provider<Application> applicationProvider,
                                Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
                                Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public OskarService get() {
        // Arguments follow the OskarService constructor order of application, client, gson and
        // user manager. An exception from any provider, or from the user manager cast, surfaces
        // from here.
        return newInstance(applicationProvider.get(), clientProvider.get(), gsonProvider.get(), userManagerProvider.get());
    }

    public static OskarService_Factory create(Provider<Application> applicationProvider,
                                              Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
                                              Provider<UserManager> userManagerProvider) {
        return new OskarService_Factory(applicationProvider, clientProvider, gsonProvider, userManagerProvider);
    }

    /**
     * The UserManager passed here must be a CyririaUserManager, or the constructor's cast fails.
     */
    public static OskarService newInstance(Application application, OkHttpClient httpClient,
                                           Gson gson, UserManager userManager) {
        // Builds the service directly, skipping the providers, e.g. for manual wiring.
        return new OskarService(application, httpClient, gson, userManager);
    }
}
