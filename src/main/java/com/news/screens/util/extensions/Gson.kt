/*
 * Parses JSON arrays into lists using reified or Class-based list type tokens. The String
 * overloads return an empty list for blank input without calling Gson.
 */
package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

/**
 * The anonymous subclass captures the reified T, so nested generics such as List<T> survive
 * erasure.
 */
inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

inline fun <reified T> Gson.parseList(reader: Reader): List<T> = fromJson(reader, genericType<List<T>>())

fun <T> Gson.parseList(reader: Reader, clazz: Class<T>): List<T> = fromJson(
    reader,
    TypeToken.getParameterized(List::class.java, clazz).type
)

inline fun <reified T> Gson.parseList(json: String): List<T> = if (json.isBlank()) {
    emptyList()
} else {
    fromJson(json.reader(), genericType<List<T>>())
}

fun <T> Gson.parseList(json: String, clazz: Class<T>): List<T> = if (json.isBlank()) {
    emptyList()
} else {
    parseList(json.reader(), clazz)
}
