package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.Manifest

/**
 * Parses the offline manifest.
 */
open class ManifestParser(gson: Gson) : GsonParser<Manifest>(gson, Manifest::class.java)
