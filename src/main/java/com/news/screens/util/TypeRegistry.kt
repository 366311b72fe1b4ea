package com.news.screens.util

/**
 * The subtypes of [T] that the documents name in their "type" field, by that name. The app
 * registers its own before the component is built; Gson reads each document into the registered
 * subtype.
 */
open class TypeRegistry<T> {
    /** A subtype with the name that selects it. */
    interface Entry {
        val label: String
        val type: Class<*>
    }

    private val types = LinkedHashMap<String, Class<out T>>()

    /** The registered subtypes by name, in the order they were registered. */
    val entries: Map<String, Class<out T>>
        get() = types

    /** Registers the entry's subtype, replacing one registered under the same name. */
    @Suppress("UNCHECKED_CAST")
    open fun register(entry: Entry): TypeRegistry<T> = apply {
        types[entry.label] = entry.type as Class<out T>
    }
}
