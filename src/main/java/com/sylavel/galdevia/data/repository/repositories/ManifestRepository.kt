package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.Manifest

/**
 * The offline manifest of the app.
 */
interface ManifestRepository : Repository<Manifest>
