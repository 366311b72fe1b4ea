package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import landaZo.core.data.remote.model.requests.ContentType

/**
 * An image uploaded before posting; imageId is its public id at the image host.
 */
internal class ImageContentType(
    @SerializedName("imageId") val imageId: String,
    @SerializedName("originalWidth") val originalWidth: Int,
    @SerializedName("originalHeight") val originalHeight: Int
) : ContentType("image"), Serializable
