package com.sylavel.galdevia.ads

import android.content.Context
import io.reactivex.Single

/**
 * Gives the advertising id that ad requests are targeted with.
 */
interface AdInfoProvider {
    fun getAdvertisingId(context: Context): Single<String>
}
