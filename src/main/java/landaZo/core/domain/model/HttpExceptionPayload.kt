/*
 * Bundles the URL, output parameters and body text reported with an HTTP error.
 */
package landaZo.core.domain.model

data class HttpExceptionPayload(
    val url: String,
    val outputParameters: String,
    val body: String,
)
