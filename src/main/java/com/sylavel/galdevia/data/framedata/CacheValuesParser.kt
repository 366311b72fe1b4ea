package com.sylavel.galdevia.data.framedata

/**
 * Puts freshly fetched values into the cache of a [DataUpdater], by the name each is cached under.
 */
fun interface CacheValuesParser<T> {
    fun parseCache(cache: MutableMap<String, T>, values: List<T>)
}
