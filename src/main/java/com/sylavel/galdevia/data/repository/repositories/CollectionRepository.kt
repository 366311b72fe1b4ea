package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.Collection

/**
 * The collections of the collection endpoint, by id.
 */
interface CollectionRepository : Repository<Collection>
