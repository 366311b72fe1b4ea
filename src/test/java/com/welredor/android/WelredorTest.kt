/*
 * Runs the whole Welredor client against a local collector server. The collector URL reaches the
 * client through a system property that is set before each test and cleared after it. The test
 * tracks one page, pauses and closes its tracker, then polls the collector until the page view,
 * the engagement and a segment update have all arrived.
 */
package com.welredor.android

import android.app.Application
import android.net.Uri
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The page view job: what the app tracks reaches the collector, and the engine's segments too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelredorTest {
    private lateinit var collector: Collector

    @Before
    fun startCollector() {
        collector = Collector()
        System.setProperty(Welredor.COLLECTOR_URL_PROPERTY, collector.url)
    }

    @After
    fun stopCollector() {
        // The property is cleared before the server stops, so later tests do not pick up this
        // test's collector URL.
        System.clearProperty(Welredor.COLLECTOR_URL_PROPERTY)
        collector.close()
    }

    @Test
    fun pageViewAndEngagementReachTheCollectorAndTheEngineSegmentsTheUser() {
        val welredor = Welredor.Builder()
            .context(RuntimeEnvironment.getApplication())
            .workspaceId(collector.workspaceId)
            .apiKey(UUID.randomUUID())
            .build()

        val tracker = welredor.trackPage(
            EventProperties.Builder().with("content", EventProperties.Builder().with("type", "collection").build()).build(),
            "Markets",
            Uri.parse("https://news.example/markets"),
            Uri.parse("https://news.example/")
        )
        // Pausing and then closing the tracker produces the PageEngagement event that follows the
        // PageView.
        tracker.pause()
        tracker.close()

        awaitTrue("both events at the collector") { collector.received.events.size == 2 }
        // The events are copied while holding their list's lock, because the collector's server
        // thread adds to that list.
        val (view, engagement) = synchronized(collector.received.events) { collector.received.events.toList() }
        assertEquals("PageView", view.getString("name"))
        assertEquals("Markets", view.getJSONObject("properties").getJSONObject("page").getString("title"))
        assertEquals("https://news.example/markets", view.getJSONObject("properties").getJSONObject("page").getString("url"))
        assertEquals("collection", view.getJSONObject("properties").getJSONObject("content").getString("type"))
        assertEquals("PageEngagement", engagement.getString("name"))
        // Both events share view_id and user_id, which ties the engagement to its view.
        assertEquals(view.getString("view_id"), engagement.getString("view_id"))
        assertEquals(view.getString("user_id"), engagement.getString("user_id"))

        awaitTrue("the engine's segments at the collector") {
            // The check compares the whole JSON array text, so it matches only an update whose
            // segments are exactly [101].
            collector.received.segmentUpdates.any { it.getJSONArray("segments").toString() == "[101]" }
        }
        assertEquals(view.getString("user_id"), collector.received.segmentUpdates.last().getString("user_id"))
    }
}
