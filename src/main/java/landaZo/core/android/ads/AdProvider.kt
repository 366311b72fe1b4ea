package landaZo.core.android.ads

/**
 * The device's advertising id, or null when it cannot be read.
 */
interface AdProvider {
    suspend fun getAdId(): String?
}
