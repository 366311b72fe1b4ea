/*
 * A Theater of collection screens. Its nested Entry pairs the label "collection" with this class
 * for TypeRegistry, and both constructors only delegate to Theater.
 */
package com.sylavel.galdevia.data.screens.galdevia.theater

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionTheaterMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen

/**
 * A theater of collection screens, shown as tabs.
 */
open class BaseCollectionTheater<S : CollectionScreen<*>, M : CollectionTheaterMetadata> : Theater<S, M> {
    constructor() : super()

    @Suppress("DEPRECATION")
    constructor(id: String, type: String) : super(id, type)

    /**
     * The registered type is the raw class, so the S and M type parameters play no part in the
     * registration.
     */
    class Entry : TypeRegistry.Entry {
        override val label: String = TYPE
        override val type: Class<*> = BaseCollectionTheater::class.java
    }

    companion object {
        const val TYPE = "collection"
    }
}
