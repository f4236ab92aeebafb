/*
 * Turns timeouts, refused connections and unknown hosts thrown while proceeding into
 * NetworkError.NoInternetError, rethrowing other exceptions unchanged.
 */
package app.network.interceptor

import app.errors.NetworkError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

object NetworkExceptionInterceptor : Interceptor {
    private val noInternetExceptions =
        listOf(SocketTimeoutException::class, ConnectException::class, UnknownHostException::class)

    private fun mapNetworkException(e: Throwable): Throwable {
        return when {
            // Compares exact classes, so subclasses of the listed exceptions are passed on as they
            // are.
            noInternetExceptions.contains(e::class) -> {
                NetworkError.NoInternetError
            }
            else -> e
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            // Only Exception subtypes are caught; errors such as OutOfMemoryError skip this
            // mapping.
            throw mapNetworkException(e)
        }
    }
}
