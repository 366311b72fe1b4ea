/*
 * Reads UTF-8 JSON from a stream into the class given at construction, or into a list of it,
 * through the supplied Gson; use closes the reader and with it the stream.
 */
package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.screens.repository.parse.Parser
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads a JSON document, or a JSON array of them, into [type].
 */
abstract class GsonParser<T>(protected val gson: Gson, private val type: Class<T>) : Parser<T> {
    override fun getType(): Class<T> = type

    override fun parse(input: InputStream): T = InputStreamReader(input, Charsets.UTF_8).use {
        // Gson yields null for an empty document, which becomes an exception here.
        gson.fromJson(it, type) ?: throw IllegalStateException("Empty ${type.simpleName} document")
    }

    override fun parseList(input: InputStream): List<T> = InputStreamReader(input, Charsets.UTF_8).use {
        gson.fromJson(it, TypeToken.getParameterized(List::class.java, type).type) ?: emptyList()
    }
}
