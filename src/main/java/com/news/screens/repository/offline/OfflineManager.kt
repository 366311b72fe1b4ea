/*
 * Declares the offline prefetch and cache operations for a manifest, publications and theaters,
 * plus a snapshot-driven path (checkAndPrefetch, checkAndPrefetchManifest, shouldRefresh) that
 * takes a NetworkData. Most operations come in a callback form and a suspend form. The deprecated
 * Consumer overloads have default bodies that delegate to the callback form. They hand the
 * Consumer a fixed constant, so it never receives a result computed by the prefetch.
 */
package com.news.screens.repository.offline

import io.reactivex.functions.Consumer
import kotlin.ReplaceWith

interface OfflineManager {
    fun startPrefetch()
    fun close()

    fun prefetchManifest(onComplete: () -> Unit)
    @Deprecated("Since v0.19.22. `onComplete` always returns 'false'.",
            ReplaceWith("prefetchManifest{ onComplete }"))
    /**
     * The default forwards to the lambda overload and calls accept(false) only when that lambda
     * runs. A null Consumer is skipped by the safe call, but the prefetch still runs.
     */
    fun prefetchManifest(onComplete: Consumer<Boolean>?) =
            prefetchManifest { onComplete?.accept(false) }
    suspend fun prefetchManifest()
    fun checkAndPrefetchManifest(data: NetworkData)
    fun shouldRefresh(networkData: NetworkData): Boolean

    fun prefetch(publicationId: String, onComplete: () -> Unit)
    @Deprecated("Since v0.19.22. `onComplete` always returns '-1'.",
            ReplaceWith("prefetch(publicationId) { onComplete }"))
    /**
     * The same pattern is used for the other deprecated overloads: the Int passed on is always the
     * constant -1, never a value derived from the prefetch.
     */
    fun prefetch(publicationId: String, onComplete: Consumer<Int>?) =
            prefetch(publicationId) { onComplete?.accept(-1) }
    suspend fun prefetch(publicationId: String)
    fun checkAndPrefetch(data: NetworkData)

    fun prefetchAll(publicationId: String, onComplete: () -> Unit)
    @Deprecated("Since v0.19.22. `onComplete` always returns '-1'.",
            ReplaceWith("prefetchAll(publicationId) { onComplete }"))
    fun prefetchAll(publicationId: String, onComplete: Consumer<Int>?) =
            prefetchAll(publicationId) { onComplete?.accept(-1) }

    fun prefetchTheater(theater: String, screens: List<String>, domain: String,
            onComplete: () -> Unit)
    @Deprecated("Since v0.19.22. `onComplete` always returns '-1'.",
            ReplaceWith("prefetchTheater(theater, screens, domain) { onComplete }"))
    fun prefetchTheater(theater: String, screens: List<String>, domain: String,
            onComplete: Consumer<Int>?) =
            prefetchTheater(theater, screens, domain) { onComplete?.accept(-1) }
    suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String)
    suspend fun prefetchTheaters(publicationId: String)
    fun dumpCache()
    fun dumpDomain(domain: String)
}
