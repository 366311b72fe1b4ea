package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.Collection

/**
 * Parses a collection.
 */
open class CollectionParser(gson: Gson) : GsonParser<Collection>(gson, Collection::class.java)
