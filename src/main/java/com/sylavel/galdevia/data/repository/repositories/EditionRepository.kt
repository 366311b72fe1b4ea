package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.Collection

/**
 * The editions of the edition endpoint, by id: the collection of one issue.
 */
interface EditionRepository : Repository<Collection>
