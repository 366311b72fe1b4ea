/*
 * Retries a request once after a 403 response. It logs the failure and blocks the calling thread
 * until the renewer has recovered authentication. It then closes the first response and runs a
 * clone of the call. The clone goes through the client's interceptor chain again, so a per-thread
 * flag marks the retry. A second 403 is then returned as it is instead of renewing again.
 */
package landaZo.core.data.api.interceptor

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.utils.AuthenticationRenewer
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

internal class AuthenticationInterceptor @Inject constructor(
    private val authenticationRenewer: Lazy<AuthenticationRenewer>
) : Interceptor {
    /**
     * The flag is per thread, so parallel calls keep separate retry state. It is removed in
     * finally, so a reused thread starts without the flag even when the retry throws.
     */
    private val retrying = ThreadLocal<Boolean>()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        if (response.code == 403 && retrying.get() != true) {
            OWLogger.log(
                OWLogLevel.DEBUG,
                "Receiving error code 403 for request: ${request.url}"
            )
            runBlocking {
                authenticationRenewer.get().recoverFromAuthenticationError()
            }
            // The first response is closed before it is dropped so that its connection is freed.
            response.close()
            retrying.set(true)
            try {
                response = FirebasePerfOkHttpClient.execute(chain.call().clone())
            } finally {
                retrying.remove()
            }
        }
        return response
    }
}
