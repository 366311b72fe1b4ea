/*
 * It extends IOException, so handlers that catch IOException catch it as well.
 */
package landaZo.core.domain.exceptions

import java.io.IOException

class NoInternetConnectionIOException : IOException("No internet connection")
