/*
 * Adapts CollectionRepositoryImpl to take nullable constructor arguments, asserting each is
 * non-null with !! before passing it on, so any null argument throws NullPointerException while
 * the object is being built. The superclass receives timeProvider before domain, which is a
 * different order from this constructor's parameter list.
 */
package com.evvidor.galdevia.cyriria.repository

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.Collection
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser
import com.sylavel.galdevia.data.repository.repositories.CollectionRepositoryImpl

class CyririaCollectionRepository(
    appConfig: NKAppConfig?,
    memoryCache: MemoryCache?,
    network: Network?,
    parser: CollectionParser?,
    persistenceManager: PersistenceManager?,
    domain: String?,
    timeProvider: TimeProvider?,
) : CollectionRepositoryImpl(
    appConfig!!,
    memoryCache!!,
    network!!,
    parser!!,
    persistenceManager!!,
    timeProvider!!,
    domain!!
) {

    override suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): Collection? {
        // Forwards every argument unchanged and in the same order, so fetching behaves exactly as
        // in the superclass.
        return super.networkFetch(id, params, ignoreCached, forceNetwork, domain)
    }
}
