package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle

/**
 * A [TypeAdapterFactory] for the style part of frames.
 *
 * If [legacyMode] is `true` it will read styles in the legacy structure and convert them
 * to [FrameStyle].
 */
open class FrameStyleTypeAdapterFactory(protected val legacyMode: Boolean) : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson try the other factories for every other type.
        if (type.rawType != FrameStyle::class.java)
            return null

        // Skipping this factory keeps the delegate from resolving back to the adapter built here.
        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<FrameStyle>

        @Suppress("UNCHECKED_CAST")
        return (if (legacyMode) {
            // Legacy mode only changes reading: the JSON is parsed as LegacyFrameStyle, while
            // writing still uses the FrameStyle delegate.
            val legacyDelegate = gson.getDelegateAdapter(this,
                                                         TypeToken.get(LegacyFrameStyle::class.java)) as TypeAdapter<LegacyFrameStyle>
            LegacyAdapter(delegate, legacyDelegate)
        } else Adapter(delegate))
            as TypeAdapter<T>
    }

    /** A base class for [TypeAdapter]s that just handles writing and holds a given delegate. */
    protected abstract class BaseAdapter(protected val delegate: TypeAdapter<FrameStyle>) : TypeAdapter<FrameStyle>() {
        /**
         * Output is always in the current structure, so data read in legacy mode is not written
         * back in legacy form.
         */
        override fun write(writer: JsonWriter, frameStyle: FrameStyle?) = delegate.write(writer,
                                                                                        frameStyle)
    }

    /** A [TypeAdapter] that just delegates the call to another one passed in the constructor. */
    protected open class Adapter(delegate: TypeAdapter<FrameStyle>) : BaseAdapter(delegate) {
        override fun read(reader: JsonReader): FrameStyle? = delegate.read(reader)
    }

    /** A [TypeAdapter] that deserializes the legacy form and converts it to [FrameStyle]. */
    protected open class LegacyAdapter(delegate: TypeAdapter<FrameStyle>,
                                       protected val legacyDelegate: TypeAdapter<LegacyFrameStyle>) : BaseAdapter(
            delegate) {
        /**
         * A JSON null stays null and is not converted.
         */
        override fun read(reader: JsonReader): FrameStyle? = legacyDelegate.read(
                reader)?.toFrameStyle()
    }
}
