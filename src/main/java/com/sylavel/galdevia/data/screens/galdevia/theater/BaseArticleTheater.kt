/*
 * A Theater of article screens. Its nested Entry pairs the label "article" with this class for
 * TypeRegistry, and both constructors only delegate to Theater.
 */
package com.sylavel.galdevia.data.screens.galdevia.theater

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen

/**
 * A theater of article screens, swiped through one article at a time.
 */
open class BaseArticleTheater<S : ArticleScreen<*>, M : ArticleMetadata> : Theater<S, M> {
    constructor() : super()

    @Suppress("DEPRECATION")
    constructor(id: String, type: String) : super(id, type)

    /**
     * The registered type is the raw class, so the S and M type parameters play no part in the
     * registration.
     */
    class Entry : TypeRegistry.Entry {
        override val label: String = TYPE
        override val type: Class<*> = BaseArticleTheater::class.java
    }

    companion object {
        const val TYPE = "article"
    }
}
