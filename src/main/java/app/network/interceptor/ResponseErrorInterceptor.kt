package app.network.interceptor

import app.errors.NetworkError
import app.network.model.ErrorResponse
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

object ResponseErrorInterceptor : Interceptor {

    /**
     * Successful responses pass through untouched.
     */
    private fun handleSuccessResponse(response: Response): Response {
        return response
    }

    /**
     * Built only when the first error response has to be parsed.
     */
    private val gson: Gson by lazy(GsonFactory)

    private object GsonFactory : () -> Gson {
        override fun invoke(): Gson {
            return Gson()
        }
    }

    /**
     * Turns an error body into a NetworkError. If the body parses to null, as an empty body does,
     * the response is returned unchanged.
     */
    private fun handleErrorResponse(response: Response): Response {
        try {
            // peekBody copies the body instead of consuming it, so callers can still read the
            // response. The 2048-byte limit applies only when there is no body or its length is unknown.
            response.peekBody(response.body?.contentLength()?.takeIf { it >= 0 } ?: 2048).string().also { bodyString ->

                val errorResponse = gson.fromJson(bodyString, ErrorResponse::class.java)

                errorResponse?.let { checkedErrorResponse ->
                    // Any other error raised while mapping the action ends up as a generic error
                    try {
                        when (checkedErrorResponse.getAction()) {
                            "login" -> {
                                throw NetworkError.SessionExpiredError
                            }

                            else -> {
                                throw NetworkError.Error(checkedErrorResponse.getMessage())
                            }
                        }
                    } catch (e: Exception) {
                        if (e is NetworkError) throw e
                        throw NetworkError.Error(checkedErrorResponse.getMessage())
                    }

                }
            }

            return response
        } catch (e: java.lang.Exception) {
            response.close()
            // A NetworkError raised above is passed on as is. Anything else, such as malformed
            // JSON, becomes a NetworkError.Error.
            if (e is NetworkError) {
                throw e
            }

            throw NetworkError.Error(
                message = e.localizedMessage,

            )
        }
    }

    /**
     * The value returned by the handlers is ignored. When no exception is thrown, the original
     * response is returned.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())

            when {
                response.isSuccessful -> {
                    handleSuccessResponse(response)
                }

                else -> {
                    handleErrorResponse(response)
                }
            }

            return response

        } catch (e: Exception) {
            // Logged, then rethrown unchanged.
            e.printStackTrace()
            throw e
        }
    }
}
