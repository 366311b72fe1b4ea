/*
 * Exposes the device advertising ID as an RxJava Single. The lookup is deferred until subscription
 * and runs on whatever scheduler the subscriber uses. It emits the ID string or fails with an
 * error.
 */
package com.sylavel.ads.google

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sylavel.galdevia.ads.AdInfoProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GoogleAdInfoProvider : AdInfoProvider {

    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.create(GoogleAdInfoSubscriber(context))
    }

    private class GoogleAdInfoSubscriber(
        private val context: Context
    ) : SingleOnSubscribe<String> {
        override fun subscribe(subscriber: SingleEmitter<String>) {
            fetchAdvertisingId(context, subscriber)
        }

        private fun fetchAdvertisingId(context: Context, subscriber: SingleEmitter<String>) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null info object or a null id is reported as an IllegalStateException rather
                // than an empty success.
                adInfo?.id?.let {
                    subscriber.onSuccess(it)
                } ?: subscriber.onError(IllegalStateException("Advertising id unavailable"))
            } catch (e: Exception) {
                // Any exception thrown by the lookup reaches the subscriber as an error instead of
                // propagating.
                subscriber.onError(e)
            }
        }
    }
}
