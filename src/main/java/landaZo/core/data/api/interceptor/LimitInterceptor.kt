/*
 * Stops every request while the SDK is reported unavailable by throwing SdkDisabledException
 * before anything is sent. Otherwise it forwards a rebuilt but unchanged copy of the request.
 */
package landaZo.core.data.api.interceptor

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.usecase.SdkAvailabilityUseCase

internal class LimitInterceptor @Inject constructor(private val sdkAvailabilityUseCase: SdkAvailabilityUseCase) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Availability is checked on each request, so a change takes effect on the next call.
        if (!sdkAvailabilityUseCase.isSdkAvailable()) {
            throw SdkDisabledException()
        } else {
            with(chain.request().newBuilder()) {
                build()
            }.also { newRequest ->
                return chain.proceed(newRequest)
            }
        }
    }
}
