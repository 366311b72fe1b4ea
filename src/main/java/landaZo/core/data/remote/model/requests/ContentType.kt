package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * One part of a posted comment; Gson writes the fields of the runtime subclass.
 */
internal abstract class ContentType(@SerializedName("type") val type: String)
