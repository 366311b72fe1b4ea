package com.welredor.android

import android.net.Uri
import java.util.UUID

/**
 * One page view: "PageView" with the page's title, url and referrer and the given properties when
 * created, then "PageEngagement" with the seconds the page was shown when closed. Both carry the
 * view's id.
 */
internal class PageTrackerImpl(
    private val eventTracker: EventTrackerImpl,
    properties: EventProperties?,
    title: String,
    url: Uri?,
    referrer: Uri?,
    private val currentTimeFunc: () -> Long
) : PageTracker {
    private val viewId = UUID.randomUUID().toString()
    private var shownSince: Long? = currentTimeFunc()
    private var shownMs = 0L
    private var closed = false

    init {
        val page = EventProperties.Builder()
            .with("title", title)
            .with("url", url?.toString().orEmpty())
            .with("referrer", referrer?.toString().orEmpty())
            .build()
        eventTracker.track(
            "PageView",
            EventProperties.merge(EventProperties.Builder().with("page", page).build(), properties),
            viewId
        )
    }

    @Synchronized
    override fun pause() {
        if (closed) return
        shownSince?.let { shownMs += currentTimeFunc() - it }
        shownSince = null
    }

    @Synchronized
    override fun resume() {
        if (closed || shownSince != null) return
        shownSince = currentTimeFunc()
    }

    @Synchronized
    override fun close() {
        if (closed) return
        pause()
        closed = true
        eventTracker.track(
            "PageEngagement",
            EventProperties.Builder().with("active_seconds", shownMs / 1000).build(),
            viewId
        )
    }
}
