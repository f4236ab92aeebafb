/*
 * Defines a closed set of network failures as IOException subtypes: singleton objects carry fixed
 * user-facing messages or null, while the two data classes carry a caller-supplied message.
 */
package app.errors

import java.io.IOException

/**
 * Overriding message replaces Throwable's message, so IOException is built without one yet reports
 * this value.
 */
sealed class NetworkError(override val message: String?) : IOException() {
    object EmptyError : NetworkError(null)
    data class Error(override val message: String?): NetworkError(message)
    data class DataNotFoundError(override val message: String? = null) : NetworkError(message)
    object UnspecifiedError : NetworkError(null)
    object TimeoutError:NetworkError("Request time out. Please make sure you have good internet connection")
    object NoInternetError : NetworkError("We are unable to reach you. Please make sure you are connected to the internet.")
    object UnexpectedError : NetworkError("Something unexpected occurred. Please contact customer service for further detail.")
    object SessionExpiredError : NetworkError("Your session has expired. Please login again.")
}
