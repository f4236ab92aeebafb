/*
 * A sealed hierarchy of exceptions models app failures, so a when over AppError can be exhaustive.
 * ServerError and NeedUpdate carry data, such as the isMandatory flag, while the remaining cases
 * are singleton objects.
 */
package app.common.checks

sealed class AppError : Exception() {
    data class ServerError(override val message: String) : AppError()
    object NotFound : AppError()
    object Expired: AppError()
    object Maintenance : AppError()
    object Timeout : AppError()
    object Offline : AppError()
    object Unauthorized : AppError()
    /**
     * Unlike ServerError, the message here may be null.
     */
    data class NeedUpdate(override val message: String?, val isMandatory: Boolean) :
        AppError()
}
