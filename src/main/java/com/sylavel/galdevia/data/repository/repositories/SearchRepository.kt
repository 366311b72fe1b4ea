package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.SearchResult

/**
 * The pages of paged collections: the id is the collection's, the "after" parameter the page's cursor.
 */
interface SearchRepository : Repository<SearchResult>
