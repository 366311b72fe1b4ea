package com.welredor.android.identify

import android.content.SharedPreferences
import com.welredor.android.Alias
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Keeps the aliases that the app sets for the user and sends them to the collector. Aliases are
 * sent again only when they change; a failed send is tried again after retrySeconds.
 */
internal class AliasPublisher(
    private val preferences: SharedPreferences,
    private val userIdProvider: UserIdProvider,
    private val api: CollectorApi,
    private val errorReporter: ErrorReporter,
    private val scheduler: Scheduler,
    private val retrySeconds: Long = 60
) {
    private val aliases = BehaviorSubject.createDefault(read(ALIASES_KEY))

    /** The user's aliases are now exactly these, by type; the last of a type wins. */
    fun setAliases(newAliases: List<Alias>) {
        val byType = newAliases.associate { it.type to it.value }
        preferences.edit().putString(ALIASES_KEY, JSONObject(byType).toString()).apply()
        aliases.onNext(byType)
    }

    /** Runs while subscribed: each change of the aliases that the collector lacks is sent. */
    fun publishAliases(): Completable = aliases
        .distinctUntilChanged()
        .filter { it != read(PUBLISHED_KEY) }
        .switchMapCompletable { current ->
            api.publishAliases(userIdProvider.userId(), current)
                .doOnComplete { preferences.edit().putString(PUBLISHED_KEY, JSONObject(current).toString()).apply() }
                .doOnError { errorReporter.report("Could not publish aliases", it) }
                .retryWhen { errors -> errors.flatMap { Flowable.timer(retrySeconds, TimeUnit.SECONDS, scheduler) } }
        }

    private fun read(key: String): Map<String, String> {
        val json = JSONObject(preferences.getString(key, null) ?: return emptyMap())
        return json.keys().asSequence().associateWith { json.getString(it) }
    }

    private companion object {
        const val ALIASES_KEY = "aliases"
        const val PUBLISHED_KEY = "published_aliases"
    }
}
