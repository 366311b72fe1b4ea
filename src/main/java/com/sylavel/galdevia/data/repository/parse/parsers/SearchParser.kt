package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.SearchResult

/**
 * Parses a page of a paged collection.
 */
open class SearchParser(gson: Gson) : GsonParser<SearchResult>(gson, SearchResult::class.java)
