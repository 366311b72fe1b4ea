package landaZo.common.exceptions

import landaZo.common.SpotException

/**
 * The server's config has switched the SDK off (mobile-sdk.enabled is false).
 */
class SPSdkDisabledException : SpotException() {
    override val message: String = "The SDK is disabled by its configuration"
}
