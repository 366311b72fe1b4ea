/*
 * Server error exception holding the status code, error text and optional raw body, with a
 * combined message.
 */
package landaZo.common.exceptions

import okhttp3.ResponseBody
import landaZo.common.SpotException

class SPServerErrorException(
    val statusCode: Int,
    val errorMessage: String,
    val responseBody: ResponseBody?
) : SpotException() {
    override val message: String = "Server Error. Status code: $statusCode message: $errorMessage"
}
