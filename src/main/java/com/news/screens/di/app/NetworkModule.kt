/*
 * Builds the HTTP stack. The unqualified OkHttpClient adds the default interceptors and then the
 * frame interceptors in a single chain, and Network is built on that client. Both clients share
 * one Cache instance.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilder
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.settings.CustomHttpSettings
import com.news.screens.util.CustomHttpSettingsInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP clients: the default one for documents, with the configured timeouts and certificate
 * pins, and the one frames fetch their content with.
 */
@Module
open class NetworkModule {
    @Provides
    @IntoSet
    open fun provideCustomHttpSettingsInterceptor(customHttpSettings: CustomHttpSettings): Interceptor =
        CustomHttpSettingsInterceptor(customHttpSettings)

    /**
     * Set.plus returns an insertion-ordered union. The default interceptors run first, then the
     * frame ones, and an interceptor present in both sets is added only once. Timeouts are read as
     * milliseconds, so a config value of 15000 gives 15 seconds.
     */
    @Provides
    @Singleton
    open fun provideDefaultClient(
        cache: Cache,
        appConfig: SKAppConfig,
        certificatePinner: CertificatePinner,
        defaultInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("frame") frameInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(appConfig.connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(appConfig.readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(appConfig.writeTimeout, TimeUnit.MILLISECONDS)
        .certificatePinner(certificatePinner)
        .apply { (defaultInterceptors + frameInterceptors).forEach { addInterceptor(it) } }
        .build()

    /**
     * Only the cache and the frame interceptors are set. This client keeps OkHttp's default
     * timeouts and has no certificate pinner.
     */
    @Provides
    @Singleton
    @Named("frame")
    open fun provideFrameHttpClient(cache: Cache, @Named("frame") frameInterceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .apply { frameInterceptors.forEach { addInterceptor(it) } }
            .build()

    /**
     * The unqualified client parameter resolves to the default client from provideDefaultClient,
     * not the "frame" one.
     */
    @Provides
    @Singleton
    open fun provideNetwork(client: OkHttpClient, requestBuilder: RequestBuilder): Network = OkHttpNetwork(client, requestBuilder)

    @Provides
    @Singleton
    open fun provideNetworkReceiver(application: Application): NetworkReceiver = NetworkReceiver(application)

    /**
     * Unscoped, so each injection point gets a new RequestBuilderImpl.
     */
    @Provides
    open fun provideRequestBuilder(): RequestBuilder = RequestBuilderImpl()
}
