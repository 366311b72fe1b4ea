/*
 * Retrofit call that posts an upload request to image/upload and returns the upload response.
 */
package landaZo.core.utils

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CloudinaryApi {
    @POST("image/upload")
    fun upload(@Body request: CloudinaryUploadRequest): Call<CloudinaryUploadResponse>
}
