package com.sylavel.galdevia.ads

/**
 * Told whether an ad view filled.
 */
interface AdLoadListener {
    fun onSuccess()
    fun onError()
}
