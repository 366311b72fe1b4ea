/*
 * Fetches the device's advertising ID once, on the io scheduler, as soon as the provider is
 * constructed, and reports the outcome to the AliasProvider base under the "aaid" tag. A
 * successful lookup either sets the alias to the ID or clears it when ad tracking is limited,
 * while IO and Play Services availability failures are dropped and any other error goes to
 * reportError.
 */
package com.welredor.android.aaid

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.RequiresPermission
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.welredor.android.identity.AliasProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException

@Keep
class AaidAliasProvider
@RequiresPermission("com.google.android.gms.permission.AD_ID")
constructor(
    private val context: Context
) : AliasProvider(TAG) {

    // The lookup blocks, so it is moved onto the io scheduler, and its result arrives
    // asynchronously after construction returns.
    init {
        Single.fromCallable<AdvertisingIdClient.Info> { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    // Failures to reach the advertising ID service are ignored; anything else is reported
                    when (it) {
                        is IOException,
                        is GooglePlayServicesNotAvailableException,
                        is GooglePlayServicesRepairableException -> Unit
                        else -> reportError(it)
                    }
                },

                onSuccess = {
                    if (it.isLimitAdTrackingEnabled) {
                        // When the user limits ad tracking, the ID is not stored and any alias
                        // held under this tag is cleared instead.
                        clearAlias()
                    } else {
                        setAlias(it.id)
                    }
                }
            )
    }

    private companion object {
        private const val TAG = "aaid"
    }
}
