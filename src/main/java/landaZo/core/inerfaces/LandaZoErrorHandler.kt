package landaZo.core.inerfaces

/**
 * Reports an error that the SDK caught, with a note on where it happened.
 */
interface LandaZoErrorHandler {
    fun handleError(error: Throwable, freeText: String)
}
