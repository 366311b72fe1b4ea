/*
 * Dagger module that builds the app's network-facing services and the notification setting. Most
 * services get the shared OkHttpClient plus a base URL read from string resources through the
 * Application, and some also take Gson or a user manager. TickerUpdater and ShareTokenService
 * depend on other bindings (DylanService, CyririaPreferenceManager), so Dagger resolves those
 * first; the notification setting chains off the qualified settings store.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.airship.CyririaNotificationsSetting;
import com.evvidor.galdevia.cyriria.airship.SharedPreferencesUserSettingsStore;
import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.MichelangeloService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.services.SlingerService;
import com.evvidor.galdevia.cyriria.di.InternalDependency;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;
import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.user.UserManager;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class CyririaDataModule {

    @Provides
    @Singleton
    SlingerService createSlingerService(Application application, OkHttpClient okHttpClient) {
        // Changing the endpoint means editing the headlines_api_url resource, not this code.
        return new SlingerService(okHttpClient, application.getString(R.string.headlines_api_url));
    }

    @Provides
    @Singleton
    AutocompleteService createAutocompleteService(Application application, OkHttpClient okHttpClient) {
        // Reads market_data_api_url, the same resource createDylanService uses, so both services
        // get the same base address.
        return new AutocompleteService(okHttpClient, application.getString(R.string.market_data_api_url));
    }

    @Provides
    @Singleton
    MichelangeloService createMichelangeloService(Application application, OkHttpClient okHttpClient, Gson gson) {
        return new MichelangeloService(okHttpClient, gson, application.getString(R.string.charts_api_url));
    }

    @Provides
    @Singleton
    OskarService createOskarService(
            Application application,
            OkHttpClient okHttpClient,
            Gson gson,
            UserManager userManager
    ) {
        // Unlike the URL-based services, receives the Application itself rather than a resolved
        // URL string.
        return new OskarService(application, okHttpClient, gson, userManager);
    }

    @Provides
    @Singleton
    DylanService createDylanService(Application application, OkHttpClient okHttpClient) {
        return new DylanService(okHttpClient, application.getString(R.string.market_data_api_url));
    }

    @Provides
    @Singleton
    TickerUpdater createTickerUpdater(DylanService dylanService, SchedulersProvider schedulersProvider) {
        // The DylanService here comes from the singleton binding above, so within one component
        // the ticker shares that service with any other consumer.
        return new TickerUpdater(dylanService, schedulersProvider);
    }

    /**
     * Takes the screens UserManager, not CyririaUserManager. If any method here returns null, its
     * matching factory throws NullPointerException.
     */
    @Provides
    @Singleton
    ShareTokenService createShareTokenService(
            Application application,
            OkHttpClient okHttpClient,
            Gson gson,
            UserManager userManager,
            CyririaPreferenceManager cyririaPreferenceManager
    ) {
        return new ShareTokenService(okHttpClient, gson, userManager, cyririaPreferenceManager,
                application.getString(R.string.share_token_api_url));
    }

    @Provides
    @InternalDependency
    SharedPreferencesUserSettingsStore providesUserSettingsStore(Application application) {
        // Not @Singleton: each injection of the qualified store gets a fresh
        // SharedPreferencesUserSettingsStore.
        return new SharedPreferencesUserSettingsStore(application);
    }

    @Provides
    @Singleton
    @InternalDependency
    CyririaNotificationsSetting providesUserSettings(@InternalDependency SharedPreferencesUserSettingsStore store) {
        // The parameter needs @InternalDependency to match the qualified store binding; without it
        // Dagger would look for an unqualified binding. Being @Singleton, the setting keeps the
        // one store it was built with.
        return new CyririaNotificationsSetting(store);
    }
}
