package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.Collection

/**
 * Parses the collection of media offered to car and remote players.
 */
open class GoogleRemoteMediaParser(gson: Gson) : GsonParser<Collection>(gson, Collection::class.java)
