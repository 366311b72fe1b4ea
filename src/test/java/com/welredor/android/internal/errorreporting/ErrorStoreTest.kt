/*
 * Tests ErrorRecorder's quota window, and the path from ErrorReporterImpl through the error DAO to
 * ErrorPublisher and the collector. The recorder and the reporter take the mutable field now as
 * their clock, so the tests move time by hand. The database is in memory and the collector is
 * local, and both are closed after each test. ErrorPublisher.publish runs in its own IO scope, and
 * the test polls the collector and the DAO until both show the result.
 */
package com.welredor.android.internal.errorreporting

import android.app.Application
import androidx.room.Room
import arrow.core.Either
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.Collector
import com.welredor.android.awaitTrue
import com.welredor.android.common.room.WelredorDatabase
import com.welredor.android.context.Platform
import com.welredor.android.context.PlatformProvider
import com.welredor.android.engine.ScriptProviderImpl
import com.welredor.android.identify.UserIdProvider
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import com.welredor.android.internal.errorreporting.db.model.HostApp
import com.welredor.android.logging.LogcatLogger
import com.welredor.android.network.CollectorApi
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The errors store: its quota, and how reported errors reach the collector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var collector: Collector
    private lateinit var database: WelredorDatabase
    private var now = 10 * HOUR

    @Before
    fun setUp() {
        collector = Collector()
        database = Room.inMemoryDatabaseBuilder(context, WelredorDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
        collector.close()
    }

    @Test
    fun atMostTheQuotaIsStoredInAWindowAndOlderErrorsMakeRoom() = runBlocking {
        // Allows two errors per one-hour window. The errors at 10h and 10.5h both fit, and a third
        // at 10.5h is refused with ErrorQuotaReached.
        val recorder = ErrorRecorder(database.errorDao(), { now }, quota = 2, windowMs = HOUR)

        assertTrue(recorder.recordError(error("first")) is Either.Right)
        now += HOUR / 2
        assertTrue(recorder.recordError(error("second")) is Either.Right)
        assertEquals(Either.Left(ErrorRecorder.RecordErrorFailure.ErrorQuotaReached), recorder.recordError(error("third")))

        // At 11h plus 1 ms, the error from 10h is more than an hour old, so the fourth error is
        // stored. The third, which was refused, was never stored, and "first" is no longer among
        // the unpublished errors, leaving second and fourth.
        now += HOUR / 2 + 1
        assertTrue(recorder.recordError(error("fourth")) is Either.Right)
        assertEquals(listOf("second", "fourth"), database.errorDao().unpublishedErrors().first().map { it.errorMessage })
    }

    @Test
    fun aReportedErrorReachesTheCollectorWithTheScriptVersionAndIsMarkedPublished() = runBlocking {
        val api = CollectorApi(collector.url, collector.workspaceId, UUID.randomUUID(), OkHttpClient(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val scope = CoroutineScope(Dispatchers.IO)
        val reporter = ErrorReporterImpl(
            errorRecorder = ErrorRecorder(database.errorDao(), { now }),
            userIdProvider = object : UserIdProvider {
                override fun userId() = "user"
            },
            scriptProvider = ScriptProviderImpl(api, context.getSharedPreferences(collector.workspaceId.toString(), 0)),
            platformProvider = PlatformProvider(context),
            appId = "app",
            appVersion = "1.0",
            manufacturer = "maker",
            osVersion = "15",
            logger = LogcatLogger(),
            coroutineScope = scope,
            currentTimeFunc = { now }
        )
        // publish runs in the scope until it is cancelled and reads from the same DAO the recorder
        // writes to.
        scope.launch { ErrorPublisher(database.errorDao(), api, LogcatLogger()).publish() }

        // The message is 20,000 characters long and reaches the collector cut to 10 * 1024 =
        // 10,240 characters.
        reporter.report("x".repeat(20_000), IllegalStateException("broken"))

        awaitTrue("the error at the collector") { collector.received.errors.isNotEmpty() }
        val sent = collector.received.errors.single()
        assertEquals(10 * 1024, sent.getString("message").length)
        // script_version is the version ScriptProviderImpl fetched from the test collector's
        // server.
        assertEquals("stub-1", sent.getString("script_version"))
        assertEquals("user", sent.getString("user_id"))
        assertTrue(sent.getString("stack_trace").contains("broken"))
        // Inside the poll, runBlocking reads the first value of the unpublished-errors Flow. That
        // value turns empty once the publisher has marked the error published.
        awaitTrue("the error marked published") { runBlocking { database.errorDao().unpublishedErrors().first().isEmpty() } }
        // Cancelling the scope stops publish before tearDown closes the database.
        scope.cancel()
    }

    private fun error(message: String) = ErrorEntity(
        message = message,
        stackTrace = null,
        platform = Platform.ANDROID,
        sdkVersion = "v",
        sdkErrorVersion = null,
        sdkScriptVersion = null,
        occurredAt = Date(now),
        userId = "user",
        additionalDetails = null,
        app = HostApp("app", "1.0"),
        deviceInfo = "device"
    )

    private companion object {
        // HOUR is 3,600,000 ms, which is the window used above and the unit for moving now.
        const val HOUR = 60 * 60 * 1000L
    }
}
