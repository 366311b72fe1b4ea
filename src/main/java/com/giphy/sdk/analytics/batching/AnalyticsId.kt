package com.giphy.sdk.analytics.batching

import android.util.Log
import com.giphy.sdk.analytics.GiphyPingbacks
import com.giphy.sdk.analytics.network.api.RandomIdClient
import com.giphy.sdk.analytics.network.response.RandomIdResponse
import com.giphy.sdk.analytics.util.pingbackVerificationMessage
import com.giphy.sdk.core.threading.ApiTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the identifiers sent with pingbacks and keeps them in GiphyPingbacks.sharedPref. Each
 * value is loaded in init and refreshed in the background.
 */
class AnalyticsId(
    val apikey: String,
    // is this instance for the main giphy api key or an app api key
    val isMainInstance: Boolean = false,
    // enable verification mode logging?
    val enableVerificationMode: Boolean = false
) {

    // random id stored in shared pref, fetched from the network when missing
    var randomId: String? = null
        set(value) {
            field = value
            // Every assignment writes through, including the one in init that reloads the stored
            // value. Assigning null removes the key from shared preferences.
            writePref(KEY_RANDOM_ID, field)
        }

    var encryptedRandomId: String? = null
        private set

    // this user's ad id from AdvertisingIdClient.getAdvertisingIdInfo
    var adId = ""
        private set

    // stored identifier used in the pingback id
    var uuid = ""
        private set

    // id generated from either the ad id or the uuid
    var pingbackId = ""
        private set

    /**
     * These getters read shared preferences on every access and never cache, so a value can change
     * between reads.
     */
    private val containSharePrefAdId get() = readPref(KEY_ADID, "")

    private val containSharePrefUuid get() = readPref(KEY_UUID, "")

    private val containSharePrefPingbackId get() = readPref(KEY_PINGBACK_ID, "")

    /**
     * The default is null rather than "" so that an absent key stays absent.
     */
    private val containSharePrefEncryptedRandomId get() = readPref(KEY_ENCRYPTED_RANDOM_ID, null)

    /**
     * If its not the main giphy api key, prepend the api key string to the sharepref key
     */
    private fun keyWithPrefixCheck(key: String) = if (!isMainInstance) "${apikey}_$key" else key

    private fun readPref(key: String, default: String?): String? {
        return GiphyPingbacks.sharedPref.getString(keyWithPrefixCheck(key), default)
    }

    /**
     * Fetch and store the ad id and uuid
     */
    private fun fetchAndStoreAdIdTask() {
        // AdvertisingIdClient must not be called on the main thread. This returns at once, and the
        // fields update later from a background thread.
        GlobalScope.launch(Dispatchers.Default) {
            var adIdInfo: AdvertisingIdClient.Info? = null
            try {
                adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(GiphyPingbacks.context.applicationContext)
            } catch (ex: GooglePlayServicesNotAvailableException) {
                ex.printStackTrace()
            } catch (ex: GooglePlayServicesRepairableException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            var adId: String? = null
            try {
                // When the lookup above failed, adIdInfo is null and this throws. The exception is
                // caught, adId stays null, and the pingback id falls back to the uuid.
                adId = adIdInfo!!.id
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Order matters: storeUuid must run before storeHashIdByLatestAdId, because a missing
            // ad id builds the pingback id from uuid.
            storeAdId(adId)
            storeUuid()
            storeHashIdByLatestAdId(adId)
        }
    }

    private fun storeAdId(adIdIn: String?) {
        // store the latest ad id if it changed
        this.adId = adIdIn ?: ""
        // Only writes when the value differs, which avoids a preference write on every launch.
        if (this.adId != containSharePrefAdId) {
            writePref(KEY_ADID, this.adId)
        }
    }

    /**
     * Make sure the sharepref uuid is up to date.
     */
    private fun storeUuid() {
        // A missing key yields the "" default.
        uuid = containSharePrefUuid!!

        // The uuid is generated once and reused on every later launch.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            writePref(KEY_UUID, uuid)
        }
    }

    /**
     * Build the current pingback id from the ad id, or from the uuid
     * if the ad id is blank, and make sure its saved to the sharepreference.
     */
    private fun storeHashIdByLatestAdId(idIn: String?) {
        // For example, ad id "abc" gives "ADID-abc". A null or empty ad id with uuid "u1" gives
        // "UUID-u1".
        if (idIn.isNullOrEmpty()) {
            pingbackId = "UUID-$uuid"
        } else {
            pingbackId = "ADID-$idIn"
        }

        // check to make sure that our client's pingback id hasn't drifted and needs storing
        if (pingbackId != containSharePrefPingbackId) {
            writePref(KEY_PINGBACK_ID, pingbackId)
        }
    }

    /**
     * This only round-trips the stored value. Nothing here produces a new encrypted id.
     */
    private fun storeEncryptedRandomId(randomIdIn: String?) {
        encryptedRandomId = randomIdIn
        writePref(KEY_ENCRYPTED_RANDOM_ID, encryptedRandomId)
    }

    private fun writePref(key: String, value: String?) {
        // apply() writes asynchronously. The new value is readable through the same
        // SharedPreferences at once, but it reaches disk later.
        GiphyPingbacks.sharedPref.edit()?.putString(keyWithPrefixCheck(key), value)?.apply()
    }

    /**
     * randomId is read before the check below, so the network is only asked when nothing is
     * stored.
     */
    init {

        // Init the random id from shared pref.
        randomId = readPref(KEY_RANDOM_ID, null)

        // Init the encrypted random id from shared pref.
        storeEncryptedRandomId(containSharePrefEncryptedRandomId)

        // The fetch is asynchronous, so randomId may still be null for the rest of init.
        if (randomId.isNullOrEmpty()) {
            // if a current randomId isn't currently set, try and pull out a new randomId
            fetchAndStoreRandomIdTask().executeAsyncTask(null)
        }

        // init the pingback id in memory
        adId = readPref(KEY_ADID, "")!!
        // Keys are prefixed with "<apikey>_" unless isMainInstance.
        uuid = containSharePrefUuid!!
        pingbackId = containSharePrefPingbackId!!
        // With no stored uuid, the stored pingback id is reused as the uuid. On a first run both
        // are "". storeUuid in the background task then replaces it with a random UUID.
        if (uuid.isEmpty()) {
            uuid = pingbackId
            writePref(KEY_UUID, uuid)
        }
        // update ad id, uuid and pingback id now and for the next time
        fetchAndStoreAdIdTask()

        // enable verification mode?
        if (enableVerificationMode) {
            Log.v("PINGBACK", pingbackVerificationMessage(randomId))
        }
    }

    /**
     * Make sure we are only updating the randomId once a network call for it returns,
     * guarded by a lock so the check and the update happen together.
     */
    private fun storeNetworkRandomId(networkRandomId: String) = randomIdLock.withLock {
        // The lock lives in the companion, so it is shared by every instance. The first non-empty
        // network result wins, and later ones are ignored.
        if (randomId.isNullOrEmpty()) {
            this.randomId = networkRandomId

            // enable verification mode?
            if (enableVerificationMode) {
                Log.v("PINGBACK", pingbackVerificationMessage(randomId))
            }
        }
    }

    fun fetchAndStoreRandomIdTask(): ApiTask<String?> {
        return ApiTask({
            var randomIdIn: String? = null
            try {
                // A response of another type makes the cast throw. That is caught, and the task
                // yields null.
                val response = RandomIdClient(apikey).randomIdTask().executeImmediately() as RandomIdResponse
                randomIdIn = response.data?.randomId
                randomIdIn?.let { storeNetworkRandomId(it) }
            } catch (ex: Exception) {
                // could not find a random id
            }
            // Returns the fetched id even when it was not stored because randomId was already set.
            randomIdIn
        }, ApiTask.networkRequestExecutor, ApiTask.completionExecutor)
    }

    companion object {
        /**
         * Renaming any key loses the values already stored under it.
         */
        private const val KEY_RANDOM_ID = "RANDOM_ID"
        private const val KEY_ENCRYPTED_RANDOM_ID = "ENCRYPTED_RANDOM_ID"
        private const val KEY_UUID = "UU_ID"
        private const val KEY_ADID = "AD_ID"
        private const val KEY_PINGBACK_ID = "PINGBACK_ID"

        // For thread-safe locking of the Analytics ID
        private val randomIdLock = ReentrantLock()
    }
}
