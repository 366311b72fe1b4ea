/*
 * Turns failures into ErrorEvent reports: Retrofit HttpExceptions, plain error text and thrown
 * exceptions. Every builder goes through create, which reads the user id, spot id and registration
 * state at the moment it is called. A report therefore reflects the session as it was when the
 * error was recorded.
 */
package landaZo.core.data.utils

import javax.inject.Inject
import retrofit2.HttpException
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.model.HttpExceptionPayload
import landaZo.core.domain.model.NativeExceptionPayload
import landaZo.core.domain.repository.UserRepository
import landaZo.core.domain.usecase.GetUserIdUseCase

/**
 * Builds the error reports the SDK sends to its server, each with the current user and spot.
 */
internal class ErrorEventCreator @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val userRepository: UserRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    /**
     * spotId comes from the Kotlin property form of SharedPreferencesProvider.getSpotId.
     */
    private suspend fun create(type: String, payload: Any) = ErrorEvent(
        type = type,
        userId = getUserIdUseCase.execute(),
        spotId = sharedPreferencesProvider.spotId,
        isRegistered = userRepository.isUserRegistered(),
        payload = payload
    )

    suspend fun createNetworkError(exception: HttpException): ErrorEvent {
        // response() may be null, so the url and the body fall back to empty strings through
        // orEmpty.
        val response = exception.response()
        // outputParameters joins the status code and the message: code 404 with message "Not
        // Found" gives "404 Not Found". Reading errorBody with string() consumes the OkHttp body,
        // so that body cannot be read again from this response.
        return create(
            NETWORK_ERROR,
            HttpExceptionPayload(
                url = response?.raw()?.request?.url?.toString().orEmpty(),
                outputParameters = "${exception.code()} ${exception.message()}",
                body = response?.errorBody()?.string().orEmpty()
            )
        )
    }

    /**
     * No Throwable is available here, so stackTrace is empty. This report has the same
     * native-error type as createExceptionError.
     */
    suspend fun createNativeError(errorText: String): ErrorEvent =
        create(NATIVE_ERROR, NativeExceptionPayload(stackTrace = "", errorText = errorText))

    /**
     * stackTraceToString includes any causes. freeText, not the throwable's own message, becomes
     * errorText.
     */
    suspend fun createExceptionError(error: Throwable, freeText: String): ErrorEvent =
        create(NATIVE_ERROR, NativeExceptionPayload(stackTrace = error.stackTraceToString(), errorText = freeText))

    /**
     * The text of an ad loading error code.
     */
    fun parseGoogleAdsError(errorCode: Int): String = when (errorCode) {
        // Any code other than 0 to 3, negatives included, falls to the else branch; for example, 7
        // gives "Unknown error 7".
        0 -> "Internal error"
        1 -> "Invalid request"
        2 -> "Network error"
        3 -> "No fill"
        else -> "Unknown error $errorCode"
    }

    /**
     * These are the type strings put in ErrorEvent.type. They are private, so events can be
     * created only through the methods above.
     */
    private companion object {
        const val NETWORK_ERROR = "network-error"
        const val NATIVE_ERROR = "native-error"
    }
}
