package com.welredor.android

import java.util.Date
import org.threeten.bp.DateTimeUtils

/**
 * The properties of a tracked event: strings, numbers, lists of strings, dates and nested
 * properties, in the order they were added. Dates go out as ISO-8601 instants.
 */
class EventProperties private constructor(private val values: Map<String, Any?>) {

    /** The properties as plain values (maps, lists, strings), as they are recorded and sent. */
    internal fun toMap(): Map<String, Any?> = values.mapValues { (_, value) ->
        when (value) {
            is EventProperties -> value.toMap()
            is Date -> DateTimeUtils.toInstant(value).toString()
            else -> value
        }
    }

    override fun toString(): String = toMap().toString()

    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun with(key: String, value: String): Builder = apply { values[key] = value }

        fun with(key: String, value: EventProperties): Builder = apply { values[key] = value }

        fun with(key: String, value: Date): Builder = apply { values[key] = Date(value.time) }

        internal fun with(key: String, value: Long): Builder = apply { values[key] = value }

        fun withStrings(key: String, value: List<String>): Builder = apply { values[key] = value.toList() }

        fun build(): EventProperties = EventProperties(LinkedHashMap(values))
    }

    companion object {
        /** The properties of both; where a key is in both, second's value wins. */
        internal fun merge(first: EventProperties?, second: EventProperties?): EventProperties? = when {
            first == null -> second
            second == null -> first
            else -> EventProperties(first.values + second.values)
        }
    }
}
