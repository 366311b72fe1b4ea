package com.sylavel.galdevia.di.app

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ads.adunits.AdUnit
import dagger.Module
import dagger.Provides

/**
 * Gson support of the GaldeVia models: an ad unit is parsed into the class that the ad provider
 * registered under its "name" key declares (the key by which the ad frame picks the provider).
 */
@Module
open class NKGsonModule {

    @Provides
    open fun provideAdRuntimeTypeAdapterFactory(appConfig: NKAppConfig): RuntimeTypeAdapterFactory<AdUnit> {
        val factory = RuntimeTypeAdapterFactory.of(AdUnit::class.java, "name")
        appConfig.adManager?.providers?.forEach { (type, provider) ->
            factory.registerSubtype(provider.adUnitType, type)
        }
        return factory
    }
}
