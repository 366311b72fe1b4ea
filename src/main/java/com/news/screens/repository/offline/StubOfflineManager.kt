/*
 * Every OfflineManager member this class overrides throws UnsupportedOperationException instead of
 * doing nothing. The inherited deprecated Consumer overloads delegate to these throwing overloads,
 * so they throw too, before any callback runs. Callers therefore must not invoke any operation on
 * this implementation.
 */
package com.news.screens.repository.offline

/**
 * An implementation that does not store anything
 */
class StubOfflineManager : OfflineManager {

    override fun startPrefetch() = throw UnsupportedOperationException()

    override fun prefetch(publicationId: String, onComplete: () -> Unit) =
            throw UnsupportedOperationException()

    override suspend fun prefetch(publicationId: String) = throw UnsupportedOperationException()

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) =
            throw UnsupportedOperationException()

    /**
     * The suspend overrides throw before reaching any suspension point, so the exception surfaces
     * directly in the calling coroutine.
     */
    override suspend fun prefetchManifest() =
            throw UnsupportedOperationException()

    override fun prefetchManifest(onComplete: () -> Unit) =
            throw UnsupportedOperationException()

    override fun checkAndPrefetch(data: NetworkData) =
            throw UnsupportedOperationException()

    override fun checkAndPrefetchManifest(data: NetworkData) =
            throw UnsupportedOperationException()

    /**
     * The inferred return type Nothing still satisfies the Boolean contract, so no value is ever
     * produced.
     */
    override fun shouldRefresh(networkData: NetworkData) =
            throw UnsupportedOperationException()

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String,
            onComplete: () -> Unit) =
            throw UnsupportedOperationException()

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) =
            throw UnsupportedOperationException()

    override suspend fun prefetchTheaters(publicationId: String) =
            throw UnsupportedOperationException()

    /**
     * Even close throws, so a cleanup path that closes whatever manager it holds will raise here.
     */
    override fun close() = throw UnsupportedOperationException()

    override fun dumpCache() = throw UnsupportedOperationException()

    override fun dumpDomain(domain: String) = throw UnsupportedOperationException()

}
