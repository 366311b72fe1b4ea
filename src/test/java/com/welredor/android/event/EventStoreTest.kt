/*
 * Wires an EventPublisher by hand. An in-memory Room database supplies the EventDao, CollectorApi
 * posts to a local collector, and JitterEndTimeProducer reads its config through
 * ConfigProviderImpl. Events are stored with recordEvent, then publishRound is run to completion
 * with blockingAwait, so every assertion sees the collector and the database after a full round.
 * The tests pin batches of 100, a retry after a refused batch, and the keep limit of insertEvents.
 */
package com.welredor.android.event

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.Collector
import com.welredor.android.common.room.WelredorDatabase
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.jitter.JitterEndTimeProducer
import com.welredor.android.network.CollectorApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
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

/** The events kept on the device: how they are sent in batches and how many are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private lateinit var collector: Collector
    private lateinit var database: WelredorDatabase
    private lateinit var eventDao: EventDao
    private lateinit var publisher: EventPublisher

    @Before
    fun setUp() {
        collector = Collector()
        // allowMainThreadQueries lets the test call DAO methods directly on its own thread.
        database = Room.inMemoryDatabaseBuilder(context, WelredorDatabase::class.java).allowMainThreadQueries().build()
        // The DAO gets a Moshi adapter for Map<String, Any>, which is the type of the properties
        // map each EventEntity carries.
        eventDao = database.eventDao(moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)))
        val api = CollectorApi(collector.url, collector.workspaceId, UUID.randomUUID(), OkHttpClient(), moshi)
        val errorReporter = object : ErrorReporter {
            override fun report(message: String, throwable: Throwable?) = Unit
        }
        val configProvider = ConfigProviderImpl(api, context.getSharedPreferences(collector.workspaceId.toString(), 0), moshi)
        val jitter = JitterEndTimeProducer(configProvider, Schedulers.io(), errorReporter, { it }, System::currentTimeMillis)
        publisher = EventPublisher(
            eventDao, api, jitter, PublishSubject.create(), errorReporter, Schedulers.io(), System::currentTimeMillis
        )
    }

    @After
    fun tearDown() {
        database.close()
        collector.close()
    }

    @Test
    fun recordedEventsGoInBatchesOldestFirstAndOnlyOnce() {
        val events = record(250)

        publisher.publishRound().blockingAwait()

        // The 250 events go out as batches of 100, 100 and 50, in the same order they were
        // recorded, and afterwards none is left unpublished.
        assertEquals(listOf(100, 100, 50), collector.received.eventBatches)
        assertEquals(events.map { it.id }, collector.received.events.map { it.getString("id") })
        assertTrue(eventDao.unpublishedEvents(1000).isEmpty())

        // A second round finds nothing unpublished, so the collector still has only three batches.
        publisher.publishRound().blockingAwait()
        assertEquals(3, collector.received.eventBatches.size)
    }

    @Test
    fun aRefusedBatchStaysForTheNextRound() {
        record(150)
        collector.received.refuseNext.set(1)

        // refuseNext makes the collector refuse one request. The round then fails, and none of the
        // 150 events is marked published.
        assertTrue(runCatching { publisher.publishRound().blockingAwait() }.isFailure)
        assertEquals(150, eventDao.unpublishedEvents(1000).size)
        assertTrue(collector.received.events.isEmpty())

        publisher.publishRound().blockingAwait()
        // The next round sends all 150 events again, as 100 and 50.
        assertEquals(listOf(100, 50), collector.received.eventBatches)
        assertTrue(eventDao.unpublishedEvents(1000).isEmpty())
    }

    @Test
    fun processedEventsBeyondTheLimitAreDroppedOnceTheCollectorHasThem() {
        val events = record(4)
        eventDao.setPublished(events.take(3).map { it.id })

        // With a limit of 2, older events are dropped only once they are published. Events 0 and 1
        // go. Event 2 stays, though published, as one of the newest two. Event 3 stays and is
        // still unpublished.
        eventDao.insertEvents(2, *events.toTypedArray())

        val kept = eventDao.processedEventsForUser("user").blockingGet().map { it.id }
        assertEquals(listOf(events[2].id, events[3].id), kept)
        assertEquals(listOf(events[3].id), eventDao.unpublishedEvents(10).map { it.id })
    }

    private fun record(count: Int): List<EventEntity> = List(count) {
        // Each event gets a random id and the timestamp 1000 plus its index, so the order of
        // recording and the order of time agree.
        EventEntity(UUID.randomUUID().toString(), "user", "session", "view", "PageView", mapOf("n" to it.toLong()), 1000L + it)
    }.onEach { eventDao.recordEvent(it) }
}
