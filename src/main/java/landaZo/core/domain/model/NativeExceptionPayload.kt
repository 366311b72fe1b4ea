/*
 * Carries a stack trace and optional error text; leaving out the text makes it null.
 */
package landaZo.core.domain.model

data class NativeExceptionPayload(
    val stackTrace: String,
    val errorText: String? = null,
)
