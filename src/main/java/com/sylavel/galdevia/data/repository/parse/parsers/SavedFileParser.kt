package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.SavedFile

/**
 * Parses a saved file record.
 */
open class SavedFileParser(gson: Gson) : GsonParser<SavedFile>(gson, SavedFile::class.java)
