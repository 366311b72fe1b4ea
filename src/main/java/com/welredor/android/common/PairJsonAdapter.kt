/*
 * Moshi adapter for Pair that reads the two fields by name in any order and skips unknown ones.
 */
package com.welredor.android.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** A Pair as {"first": ..., "second": ...}. */
internal class PairJsonAdapter<A, B>(
    private val firstAdapter: JsonAdapter<A>,
    private val secondAdapter: JsonAdapter<B>
) : JsonAdapter<Pair<A, B>>() {
    override fun fromJson(reader: JsonReader): Pair<A, B> {
        var first: A? = null
        var second: B? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "first" -> first = firstAdapter.fromJson(reader)
                "second" -> second = secondAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing field leaves its value null, and the erased cast does not check it, so
        // {"first": 1} yields Pair(1, null) even when B is non-null.
        @Suppress("UNCHECKED_CAST")
        return Pair(first as A, second as B)
    }

    override fun toJson(writer: JsonWriter, value: Pair<A, B>?) {
        // A null pair throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value)
        writer.beginObject()
        writer.name("first")
        firstAdapter.toJson(writer, value.first)
        writer.name("second")
        secondAdapter.toJson(writer, value.second)
        writer.endObject()
    }
}
