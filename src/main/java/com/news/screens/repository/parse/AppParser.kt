/*
 * Reads a JSON App document, or a JSON array of them, into the concrete class given at
 * construction. The stream is decoded as UTF-8 and closed after reading.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.screens.models.base.App
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads App documents of type [T] with the app's Gson.
 */
open class AppParser<T : App<*>>(protected val gson: Gson, private val type: Class<T>) : Parser<T> {
    override fun getType(): Class<T> = type

    override fun parse(input: InputStream): T = InputStreamReader(input, Charsets.UTF_8).use {
        // Gson returns null for an input with no JSON value, which is turned into an exception
        // here.
        gson.fromJson(it, type) ?: throw IllegalStateException("Empty App document")
    }

    override fun parseList(input: InputStream): List<T> = InputStreamReader(input, Charsets.UTF_8).use {
        // Builds the type List<T>, so each element is read as T and not as a generic map.
        gson.fromJson(it, TypeToken.getParameterized(List::class.java, type).type)
    }
}
