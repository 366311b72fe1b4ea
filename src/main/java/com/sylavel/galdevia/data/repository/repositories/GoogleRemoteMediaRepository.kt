package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.Collection

/**
 * The media offered to car and remote players, by collection id.
 */
interface GoogleRemoteMediaRepository : Repository<Collection>
