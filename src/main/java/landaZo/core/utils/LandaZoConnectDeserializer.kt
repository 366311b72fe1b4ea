package landaZo.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.SocialConnect

/**
 * Rebuilds a cached login network from its type, so its icon and title are this build's
 * resources, not the ids written in the cache.
 */
internal class LandaZoConnectDeserializer : JsonDeserializer<LandaZoConnect?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LandaZoConnect? {
        val type = json.asJsonObject.get("type")?.asString ?: return null
        val socialConnect = SocialConnect.values().firstOrNull { it.name == type } ?: return null
        return LandaZoConnectFactory.getConnectNetwork(socialConnect.query)
    }
}
