package app.remote.auth

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Upload service: sends the file bytes to the absolute URL of an upload token (blob storage).
 */
interface DocumentApiService {
    @PUT
    suspend fun upload(@Url endUrl: String, @Body file: RequestBody): Unit
}
