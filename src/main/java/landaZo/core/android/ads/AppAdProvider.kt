/*
 * Supplies the device advertising ID through AdProvider by asking Google Play services at most
 * once per instance. getAdId reads a lazy value whose initializer is AdIdFetcher, so the first
 * caller runs the blocking lookup and later calls reuse the cached result.
 */
package landaZo.core.android.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class AppAdProvider @Inject constructor(private val appContext: Context): AdProvider {

    private val adIdLazy: Lazy<String?> = lazy(AdIdFetcher())
    private fun resolveAdId(): String? = adIdLazy.value

    override suspend fun getAdId(): String? = resolveAdId()

    private inner class AdIdFetcher : Function0<String?> {
        override fun invoke(): String? = try {
            val advertisingInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(appContext.applicationContext)
            // With ad tracking limited, a constant UUID string is returned instead of the device's
            // ID, so all such devices report the same value.
            if (advertisingInfo.isLimitAdTrackingEnabled) UUID(0L, 0L).toString() else advertisingInfo.id
        } catch (e: GooglePlayServicesNotAvailableException) {
                // Each of these failures yields null, and the lazy value then keeps that null for
                // the life of this instance.
                null
        } catch (e: GooglePlayServicesRepairableException) {
                null
        } catch (e: IOException) {
                null
        }
    }
}
