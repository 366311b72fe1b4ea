/*
 * Fetches the user's third-party segments from the collector, stores them in shared preferences as
 * a JSON object of provider to string array, and publishes them through a BehaviorSubject. The
 * subject starts from the stored copy, so subscribers get the last known map at once, even before
 * any fetch.
 */
package com.welredor.android.thirdparty

import android.content.SharedPreferences
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.identify.UserIdProvider
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

/** The data last fetched is kept on the device; a failed fetch keeps it. */
internal class ThirdPartyDataProcessorImpl(
    private val api: CollectorApi,
    private val userIdProvider: UserIdProvider,
    private val preferences: SharedPreferences,
    private val errorReporter: ErrorReporter
) : ThirdPartyDataProcessor {
    /**
     * read() runs during construction, so the stored data is loaded when the object is created.
     */
    private val data = BehaviorSubject.createDefault(read())

    /**
     * A fetch that returns a map equal in content to the current one is not re-emitted.
     */
    override fun thirdPartyDataObservable(): Observable<Map<String, List<String>>> = data.distinctUntilChanged()

    /**
     * Errors are reported and swallowed, so the returned Completable completes even when the fetch
     * fails.
     */
    override fun process(): Completable = api.thirdPartyData(userIdProvider.userId())
        .doOnSuccess {
            // A map of "a" to ["x", "y"] is stored as {"a":["x","y"]}; apply() writes in the
            // background while the subject is updated right away.
            preferences.edit().putString(KEY, JSONObject(it.mapValues { (_, segments) -> JSONArray(segments) }).toString()).apply()
            data.onNext(it)
        }
        .ignoreElement()
        .doOnError { errorReporter.report("Could not fetch third-party data", it) }
        .onErrorComplete()

    private fun read(): Map<String, List<String>> {
        // No stored value gives an empty map.
        val json = JSONObject(preferences.getString(KEY, null) ?: return emptyMap())
        return json.keys().asSequence().associateWith { provider ->
            json.getJSONArray(provider).let { array -> List(array.length()) { array.getString(it) } }
        }
    }

    private companion object {
        const val KEY = "third_party_data"
    }
}
