package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.Collection

/**
 * Parses an edition, the collection of one issue.
 */
open class EditionParser(gson: Gson) : GsonParser<Collection>(gson, Collection::class.java)
