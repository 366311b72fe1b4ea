/*
 * Reports every request outcome to NetworkErrorHandler: a success, an HTTP error with its body, or
 * a thrown failure. For an error response, the body stream can be read only once. So it reads the
 * body fully as text and returns a rebuilt response that carries a fresh copy of that text. When
 * proceeding throws, a one-packet ping decides whether the failure is reported as a lost
 * connection.
 */
package landaZo.core.data.api.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.domain.exceptions.NoInternetConnectionIOException

internal class ErrorHandlingInterceptor(private val errorHandler: NetworkErrorHandler) :
    Interceptor {

    /**
     * Returns true only when ping exits with status 0. An exception while starting or waiting
     * gives false. The ping runs on the request's thread and blocks it. The streams are closed and
     * the process destroyed whatever the result.
     */
    private fun hasInternetConnection() = try {
        val process = Runtime.getRuntime().exec("/system/bin/ping -c 1 ${System.getProperty(PING_HOST_PROPERTY, "8.8.8.8")}")
        try {
            process.waitFor() == 0
        } finally {
            process.inputStream.close()
            process.errorStream.close()
            process.outputStream.close()
            process.destroy()
        }
    } catch (networkException: Exception) {
        networkException.printStackTrace()
        false
    }

    companion object {
        /**
         * The host pinged to tell a failed request from a lost connection; a setting, so runs
         * away from a device can point it at their own machine.
         */
        const val PING_HOST_PROPERTY = "landazo.ping.host"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val response = chain.proceed(chain.request())
            if (response.isSuccessful) {
                errorHandler.onNetworkRequestSuccess()
                response
            } else {
                val responseBody = response.body
                val content = responseBody?.byteStream()?.bufferedReader()?.use {
                    it.readText()
                }
                responseBody?.let {
                    // Two bodies are built from the same text. One goes inside the HttpException
                    // given to the handler, and the other replaces the consumed body in the
                    // response returned to the caller.
                    val newResponseBody = ResponseBody.create(it.contentType(), content!!)
                    val throwable = retrofit2.Response.error<Any>(
                        ResponseBody.create(it.contentType(), content),
                        response.newBuilder().body(null).build()
                    )
                    errorHandler.onHttpErrorReceived(HttpException(throwable))
                    response.newBuilder().body(newResponseBody).build()
                }
                    ?: response
            }
        } catch (exception: Exception) {
            var thrownException = exception
            // Any exception, IOException or not, is replaced by NoInternetConnectionIOException
            // when the ping fails. Only IOExceptions reach the handler, but every exception is
            // rethrown.
            if (!hasInternetConnection()) {
                thrownException = NoInternetConnectionIOException()
            }
            if (thrownException is IOException) {
                errorHandler.onNetworkRequestFailed(thrownException)
            }
            throw thrownException
        }
    }
}
