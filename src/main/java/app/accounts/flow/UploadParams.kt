package app.accounts.flow

/**
 * Plain class, so two instances with equal fields still compare unequal with ==.
 */
class UploadParams(
    val url: String? = null,
    val timeout: Int? = 0,
    val preferences: ProfileResponse? = ProfileResponse()
)
