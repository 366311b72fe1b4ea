/*
 * Uploads image data to Cloudinary through one lazily created instance that holds a single
 * Retrofit client. uploadToCloudinary builds a timestamp and a string to sign from the public ID
 * and that timestamp, then gets a signature from the sign use case. It then calls uploadImage,
 * which sends the signed request asynchronously and reports the result through the success or
 * failure callback. The same timestamp and public ID go into both the signed string and the upload
 * request, so the request carries exactly the values that were signed.
 */
package landaZo.core.utils

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.domain.usecase.CloudinarySignUseCase

internal class CloudinaryFactory {

    companion object {
        private var instance: CloudinaryFactory? = null
        fun getInstance(): CloudinaryFactory {
            // The instance is created on the first call, and that same instance is returned
            // afterwards.
            if (instance == null) instance = CloudinaryFactory()
            return instance!!
        }
    }
    private val retrofit: Retrofit
    init {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Each connect, read and write phase may take up to one minute. Full request and response
        // bodies are logged.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(logging)
        retrofit = Retrofit.Builder()
            .baseUrl("https://api.cloudinary.com/v1_1/YOUR_CLOUD_NAME/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
    }

    private fun uploadImage(
        cloudinarySign: String,
        imageData: String,
        guid: String,
        timestamp: String,
        onSuccess: ((width: Int, height: Int) -> Unit),
        onFailure: (error: String) -> Unit) {
        val cloudinaryUploadRequest = CloudinaryUploadRequest(
            signature = cloudinarySign,
            file = imageData,
            apiKey = "YOUR_CLOUDINARY_API_KEY",
            timestamp = timestamp,
            publicId = guid
        )
        try {
            val call = getCloudinaryApi().upload(cloudinaryUploadRequest)
            // enqueue returns at once, so the callbacks run later, after uploadImage has returned.
            call.enqueue(object : Callback<CloudinaryUploadResponse> {
                override fun onFailure(call: Call<CloudinaryUploadResponse>, t: Throwable) {
                    t.printStackTrace()
                    onFailure.invoke(t.toString())
                }

                override fun onResponse(
                    call: Call<CloudinaryUploadResponse>,
                    response: Response<CloudinaryUploadResponse>
                ) {
                    var error: String?
                    val errorBody = response.errorBody()
                    // When there is an error body, its text goes to onFailure. Otherwise the width
                    // and height from a non-null parsed body go to onSuccess.
                    if(errorBody != null)
                    {
                        error = errorBody.string();
                        onFailure.invoke(error);
                    }
                    else
                    {
                        val uploadResponse = response.body()
                        uploadResponse?.apply {
                            onSuccess.invoke(this.width, this.height)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure.invoke(e.toString())
        }
    }

    /**
     * Each call creates a new API proxy from the shared Retrofit instance.
     */
    fun getCloudinaryApi(): CloudinaryApi {
        return retrofit.create(CloudinaryApi::class.java)
    }

    suspend fun uploadToCloudinary(
        cloudinarySignUseCase: CloudinarySignUseCase,
        postId: String,
        publicId: String,
        imageData: String,
        onSuccess: (width: Int, height: Int) -> Unit,
        onFailure: (error: String) -> Unit
    )
    {
        // Seconds since the epoch, with three decimals. For example, 12345678 ms becomes
        // "12345.678". Locale.US keeps the decimal separator a dot.
        val timestamp = String.format(Locale.US, "%.3f", Date().time / 1000.0)
        // For example, publicId "abc" and that timestamp give "public_id=abc&timestamp=12345.678".
        val signString = "public_id=${publicId}&timestamp=${timestamp}";

        val loginRequest = CloudinaryLoginRequest(signString)
        try
        {
            val inParams = CloudinarySignUseCase.InParams(
                postId,
                loginRequest
            )
            // This suspends until the signature is returned. If it throws, the catch sends the
            // error to onFailure and uploadImage is never called.
            val cloudinarySign = cloudinarySignUseCase.execute(inParams)

            uploadImage(
                cloudinarySign, imageData, publicId, timestamp, onSuccess, onFailure
            )
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            onFailure.invoke(e.toString())
        }
    }
}
