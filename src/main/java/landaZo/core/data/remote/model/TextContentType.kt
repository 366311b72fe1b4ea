/*
 * A plain text part of a comment, typed "text" through ContentType.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

internal class TextContentType(@SerializedName("text") val text: String) : ContentType("text")
