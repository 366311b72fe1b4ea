/*
 * Holds the nested configuration sections and a previous-fetch timestamp, and turns them into a
 * JSON string and back with Gson. fromJson builds a Gson with a LandaZoConnect adapter and parses
 * the text into Config. toJson writes with a plain Gson. Both directions rely on the
 * SerializedName keys, so renaming a key changes the stored format.
 */
package landaZo.core.domain.model.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.utils.LandaZoConnectDeserializer

data class Config(
    @SerializedName("init")
    val init: Init? = null,
    @SerializedName("conversation")
    val conversationConfig: ConversationConfig? = null,
    @SerializedName("realtime")
    val realtimeConfig: RealtimeConfig? = null,
    @SerializedName("mobile-sdk")
    val mobileSdk: MobileSdk? = null,
    @SerializedName("shared")
    val shared: SharedConfig? = null,
    @SerializedName("ab_test_config")
    val abTestVersions: AbTestVersions? = null,
    @SerializedName("previous_fetch_time")
    val lastRefreshedTime: Long
) {

    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Reading needs the LandaZoConnect deserializer registered, while toJson writes with Gson's
        // default reflection.
        fun fromJson(jsonConfig: String): Config {
            val gson = GsonBuilder()
                .registerTypeAdapter(LandaZoConnect::class.java, LandaZoConnectDeserializer())
                .create()
            // Each section is nullable, so a section whose key is absent from the JSON stays null
            // rather than failing the parse.
            return gson.fromJson(jsonConfig, Config::class.java)
        }
    }
}
