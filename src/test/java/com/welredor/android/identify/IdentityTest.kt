/*
 * Runs AliasPublisher against a local collector. Each publishAliases stream is started on the io
 * scheduler and disposed in tearDown. Each test uses its own SharedPreferences file for the
 * publisher and the UserIdProviderImpl. A second publisher built on the same file continues from
 * the first one's state and does not resend.
 */
package com.welredor.android.identify

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.Alias
import com.welredor.android.Collector
import com.welredor.android.awaitTrue
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.network.CollectorApi
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user's identity: the aliases the app sets reach the collector once each, for the device's user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdentityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var collector: Collector
    private lateinit var api: CollectorApi
    /**
     * These are the subscriptions made by start. Disposing them in tearDown stops the publishers
     * before the collector closes.
     */
    private val running = mutableListOf<Disposable>()
    private val errorReporter = object : ErrorReporter {
        override fun report(message: String, throwable: Throwable?) = Unit
    }

    @Before
    fun setUp() {
        collector = Collector()
        api = CollectorApi(collector.url, collector.workspaceId, UUID.randomUUID(), OkHttpClient(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    }

    @After
    fun tearDown() {
        running.forEach { it.dispose() }
        collector.close()
    }

    @Test
    fun aliasesAreSentWhenTheyChangeAndNotAgainOnTheNextStart() {
        val preferences = context.getSharedPreferences("identity", 0)
        val userId = UserIdProviderImpl(preferences)
        // start subscribes to publishAliases before any setAliases call.
        val publisher = start(AliasPublisher(preferences, userId, api, errorReporter, Schedulers.io()))

        publisher.setAliases(listOf(Alias.create("vxid", "a")))
        awaitTrue("the first aliases") { collector.received.aliasUpdates.size == 1 }
        // Setting the same aliases again sends nothing, so only the change to "b" becomes the
        // second update.
        publisher.setAliases(listOf(Alias.create("vxid", "a")))
        publisher.setAliases(listOf(Alias.create("vxid", "b")))
        awaitTrue("the changed aliases") { collector.received.aliasUpdates.size == 2 }

        // A new publisher on the same preferences sends nothing. The sleep gives it time to send,
        // so a resend would show up as a third update in the check below.
        start(AliasPublisher(preferences, UserIdProviderImpl(preferences), api, errorReporter, Schedulers.io()))
        Thread.sleep(500)

        assertEquals(listOf("a", "b"), collector.received.aliasUpdates.map { it.getJSONObject("aliases").getString("vxid") })
        // Both updates carry the single user id that UserIdProviderImpl gives for these
        // preferences.
        assertEquals(setOf(userId.userId()), collector.received.aliasUpdates.map { it.getString("user_id") }.toSet())
    }

    @Test
    fun aliasesTheCollectorRefusedAreSentAgain() {
        val preferences = context.getSharedPreferences("refused", 0)
        collector.received.refuseNext.set(1)
        // retrySeconds = 1 makes the retry after the refused first request arrive within the 5
        // second wait.
        val publisher = start(AliasPublisher(preferences, UserIdProviderImpl(preferences), api, errorReporter, Schedulers.io(), retrySeconds = 1))

        publisher.setAliases(listOf(Alias.create("vxid", "a")))

        awaitTrue("the aliases after the retry", timeoutMs = 5_000) { collector.received.aliasUpdates.size == 1 }
    }

    private fun start(publisher: AliasPublisher): AliasPublisher {
        running += publisher.publishAliases().subscribeOn(Schedulers.io()).subscribe()
        return publisher
    }
}
