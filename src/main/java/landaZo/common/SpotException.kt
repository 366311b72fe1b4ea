/*
 * Base exception whose constructors forward message and cause to Exception.
 */
package landaZo.common

open class SpotException : Exception {
    constructor() : super()
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
