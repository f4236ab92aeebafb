/*
 * Translates network failures and other throwables into AppError values, with the Throwable
 * version deferring any NetworkError to the NetworkError table.
 */
package app.mapping

import app.common.checks.AppError
import app.errors.NetworkError
import java.io.IOException
import java.net.SocketTimeoutException

fun NetworkError.toDomainError(): AppError =
    when (this) {
        is NetworkError.Error       -> message?.let { AppError.ServerError(it) } ?: AppError.Unauthorized
        NetworkError.NoInternetError   -> AppError.Timeout
        NetworkError.TimeoutError      -> AppError.NotFound
        NetworkError.EmptyError        -> AppError.Maintenance
        NetworkError.SessionExpiredError -> AppError.Expired
        is NetworkError.DataNotFoundError -> AppError.Offline
        NetworkError.UnexpectedError  -> AppError.Unauthorized
        NetworkError.UnspecifiedError -> AppError.Offline
    }

fun Throwable.toDomainError(): AppError =
    when (this) {
        is NetworkError       -> this.toDomainError()
        is SocketTimeoutException -> AppError.NotFound
        is IOException           -> AppError.Timeout
        else                     -> message?.let { AppError.ServerError(it) }
            ?: AppError.Unauthorized
    }
