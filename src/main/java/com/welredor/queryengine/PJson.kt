/*
 * Holds one shared Json instance that skips unknown keys.
 */
package com.welredor.queryengine

import kotlinx.serialization.json.Json

object PJson {
    val json = Json { ignoreUnknownKeys = true }
}
