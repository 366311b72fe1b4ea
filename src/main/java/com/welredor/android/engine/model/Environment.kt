package com.welredor.android.engine.model

/**
 * What the script knows beside the events. Fields left null are not sent, so an update changes
 * only the fields it sets.
 */
@Suppress("ConstructorParameterNaming")
data class Environment(
    val sessionId: String? = null,
    val viewId: String? = null,
    val segments: Map<String, Map<String, Boolean?>>? = null,
    val lookalikeModels: Map<String, Map<String, Map<String, Double>>>? = null,
    val third_party_data: Map<String, Map<String, Boolean>>? = null,
    val providers: Map<String, Map<String, Map<String, Double>>>? = null
)
