package com.sylavel.galdevia.data.framedata

/**
 * Told each time a [DataUpdater] request refreshed its values, or failed to.
 */
interface DataUpdateListener<T> {
    fun onDataUpdated(values: List<T>)
    fun onError(error: Throwable)
}
