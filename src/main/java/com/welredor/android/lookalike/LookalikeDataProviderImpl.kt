package com.welredor.android.lookalike

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Starts from the models kept on the device (none at first) and fetches the collector's once a
 * run, on the first subscription; a failed fetch keeps the models known.
 */
internal class LookalikeDataProviderImpl(
    private val api: CollectorApi,
    private val preferences: SharedPreferences,
    moshi: Moshi,
    private val errorReporter: ErrorReporter
) : LookalikeDataProvider {
    private val adapter = moshi.adapter(LookalikeData::class.java)
    private val models = BehaviorSubject.createDefault(
        preferences.getString(KEY, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: LookalikeData()
    )
    private val fetch: Completable = api.lookalikeData()
        .doOnSuccess {
            preferences.edit().putString(KEY, adapter.toJson(it)).apply()
            models.onNext(it)
        }
        .ignoreElement()
        .doOnError { errorReporter.report("Could not fetch lookalike models", it) }
        .onErrorComplete()
        .cache()

    override fun lookalikeData(): Observable<LookalikeData> =
        models.distinctUntilChanged().mergeWith(fetch)

    private companion object {
        const val KEY = "lookalike_models"
    }
}
