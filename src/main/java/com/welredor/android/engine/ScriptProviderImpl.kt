package com.welredor.android.engine

import android.content.SharedPreferences
import com.welredor.android.network.CollectorApi
import io.reactivex.Observable

/**
 * The script last fetched is kept on the device. Each subscription emits it, then fetches the
 * collector's script and emits that too when it differs. With no kept script, a failed fetch
 * fails the subscription; with one, the kept script stands.
 */
internal class ScriptProviderImpl(
    private val api: CollectorApi,
    private val preferences: SharedPreferences
) : ScriptProvider {
    override val script: Observable<String> = Observable.defer {
        val kept = preferences.getString(KEY, null)
        val fetched = api.script()
            .doOnSuccess { preferences.edit().putString(KEY, it).apply() }
            .toObservable()
        if (kept == null) fetched else fetched.onErrorResumeNext(Observable.empty()).startWith(kept)
    }.distinctUntilChanged()

    private companion object {
        const val KEY = "script"
    }
}
