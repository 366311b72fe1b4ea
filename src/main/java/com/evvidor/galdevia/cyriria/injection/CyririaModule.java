/*
 * Supplies app-level third-party objects: an analytics client and its helper kept once per
 * component, a new Amazon ad request per injection, and a search-qualified OkHttpClient kept once
 * per component.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.evvidor.common.analytices.WelredorHelper;
import com.welredor.android.Welredor;

import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class CyririaModule {

    /**
     * One Welredor client per component, built with the application context so it is not tied to
     * any activity.
     */
    @Provides
    @Singleton
    Welredor welredor(Application application) {
        return new Welredor.Builder()
                .context(application)
                .workspaceId(UUID.fromString("00000000-0000-0000-0000-000000000000"))
                .apiKey(UUID.fromString("00000000-0000-0000-0000-000000000000"))
                .build();
    }

    @Provides
    @Singleton
    WelredorHelper welredorHelper() {
        return new WelredorHelper();
    }

    /**
     * Unscoped, so each injection gets its own request already holding one 300x250 slot size;
     * changes one caller makes do not affect others.
     */
    @Provides
    DTBAdRequest amazonTamRequest() {
        DTBAdRequest loader = new DTBAdRequest();

        loader.setSizes(new DTBAdSize(300, 250, "AMAZON_TAM_SLOT_ID"));
        return loader;
    }

    @Provides
    @Singleton
    @Named("search")
    OkHttpClient searchHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
