package landaZo.core.domain.exceptions

import java.io.IOException

/**
 * An IOException, so OkHttp passes it out of LimitInterceptor to the caller.
 */
class SdkDisabledException : IOException("The SDK is disabled by its configuration")
