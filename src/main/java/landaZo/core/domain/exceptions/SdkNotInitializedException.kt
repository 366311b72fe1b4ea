/*
 * It is a plain Exception, so handlers that catch only IOException miss it.
 */
package landaZo.core.domain.exceptions

class SdkNotInitializedException : Exception("The SDK is not initialized: call LandaZo.init first")
