package landaZo.core.data.repository

/**
 * Decides whether data fetched at a given time is still fresh.
 */
internal class ValidationTimeHandler(private val clock: () -> Long = System::currentTimeMillis) {

    fun isValid(fetchedAtMillis: Long, validitySeconds: Long): Boolean =
        clock() - fetchedAtMillis < validitySeconds * 1000
}
