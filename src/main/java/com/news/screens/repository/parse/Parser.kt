/*
 * Contract for reading one T or a List<T> from an InputStream; listType defaults to a Gson
 * TypeToken type for List<T>.
 */
package com.news.screens.repository.parse

import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type

interface Parser<T> {
    @Deprecated("Since v0.19.10. Class<T> is enough.")
    val listType: Type
        get() = object : TypeToken<List<T>>() {}.type
    fun getType(): Class<T>
    fun parse(input: InputStream): T
    fun parseList(input: InputStream): List<T>
}
