package com.welredor.android.config

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.network.CollectorApi
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The configuration is fetched from the collector once a run and kept; when that fails, the last
 * fetched one (stored on the device) is used, and the defaults when there is none.
 */
internal class ConfigProviderImpl(
    private val api: CollectorApi,
    private val preferences: SharedPreferences,
    moshi: Moshi
) : ConfigProvider {
    private val adapter = moshi.adapter(SdkConfiguration::class.java)

    @Volatile
    private var fetched: SdkConfiguration? = null

    override val configuration: Observable<SdkConfiguration> = Observable.defer {
        fetched?.let { Observable.just(it) } ?: api.configuration()
            .doOnSuccess {
                fetched = it
                preferences.edit().putString(KEY, adapter.toJson(it)).apply()
            }
            .onErrorResumeNext { Single.fromCallable { stored() ?: SdkConfiguration() } }
            .toObservable()
    }

    private fun stored(): SdkConfiguration? =
        preferences.getString(KEY, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    private companion object {
        const val KEY = "configuration"
    }
}
