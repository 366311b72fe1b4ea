package com.welredor.android.engine.model

/** Lookalike models: each scores a user from feature weights. */
data class LookalikeData(val models: List<Model> = emptyList()) {
    data class Model(val id: String, val weights: Map<String, Double>)
}
