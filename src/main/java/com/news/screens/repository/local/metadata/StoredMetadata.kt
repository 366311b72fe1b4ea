/*
 * Serializable base for stored metadata, carrying a mutable nullable id.
 */
package com.news.screens.repository.local.metadata

import java.io.Serializable

abstract class StoredMetadata : Serializable {
    /**
     * StoredDataManager.add ignores metadata whose id is null.
     */
    var id: String? = null

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String? = null) {
        this.id = id
    }

    constructor()
}
