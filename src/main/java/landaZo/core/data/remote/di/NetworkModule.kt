/*
 * Builds the HTTP stack: the shared interceptors, two OkHttp clients that differ only in
 * LimitInterceptor, and a Retrofit on top of each. Both Retrofits use Gson for bodies and the
 * coroutine adapter, so service methods return Deferred. A request passes through the interceptors
 * in the order they are added and then goes to the server at baseUrl().
 */
package landaZo.core.data.remote.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import landaZo.core.BuildConfig
import landaZo.core.data.api.interceptor.AuthenticationInterceptor
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor
import landaZo.core.data.api.interceptor.HeaderInterceptor
import landaZo.core.data.api.interceptor.LimitInterceptor
import landaZo.core.data.remote.GlobalNetworkErrorHandler
import landaZo.core.data.remote.NetworkErrorHandler

/**
 * Two clients reach the comments server: the plain one for session, config and analytics calls,
 * and the limited one, whose LimitInterceptor stops every call while the config disables the SDK.
 * The server's address is the system property "landazo.base.url" when set, else BuildConfig.ENV_URL.
 */
@Module
internal class NetworkModule {

    /**
     * The connect, read and write timeouts are each 30 seconds and apply to both clients, so a
     * stalled phase ends in an exception rather than hanging.
     */
    private fun OkHttpClient.Builder.withTimeouts() = apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }

    /**
     * baseUrl() is read each time a Retrofit is built, so the system property must be set before
     * the first injection. Retrofit also rejects a base URL that does not end in a slash.
     */
    private fun retrofit(client: OkHttpClient, gson: GsonConverterFactory, adapter: CoroutineCallAdapterFactory) =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(gson)
            .addCallAdapterFactory(adapter)
            .build()

    /**
     * BASIC logs the request and response lines with status and timing, but no headers or bodies.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    @Singleton
    fun provideNetworkErrorHandler(): NetworkErrorHandler = GlobalNetworkErrorHandler()

    @Provides
    @Singleton
    fun provideErrorHandlingInterceptor(networkErrorHandler: NetworkErrorHandler): ErrorHandlingInterceptor =
        ErrorHandlingInterceptor(networkErrorHandler)

    /**
     * Application interceptors run in the order they are added, so headers and authentication are
     * already on the request when error handling and logging see it. On the way back, the response
     * passes through logging first and then through error handling.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        headerInterceptor: HeaderInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .withTimeouts()
        .addInterceptor(headerInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * LimitInterceptor is added first, so a call it stops without proceeding never gets headers or
     * authentication and is never logged.
     */
    @Provides
    @Singleton
    @Named(LIMITED)
    fun provideLimitHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        limitInterceptor: LimitInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .withTimeouts()
        .addInterceptor(limitInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Singleton
    fun provideCoroutineCallAdapterFactory(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        coroutineCallAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit = retrofit(client, gsonConverterFactory, coroutineCallAdapterFactory)

    @Provides
    @Singleton
    @Named(LIMITED)
    fun provideRetrofitWithLimit(
        @Named(LIMITED) client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        coroutineCallAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit = retrofit(client, gsonConverterFactory, coroutineCallAdapterFactory)

    companion object {
        // LIMITED is the qualifier shared by the limited client and the limited Retrofit; the two
        // must match, or that Retrofit cannot find its client.
        const val LIMITED = "limited"
        const val BASE_URL_PROPERTY = "landazo.base.url"

        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.ENV_URL
    }
}
