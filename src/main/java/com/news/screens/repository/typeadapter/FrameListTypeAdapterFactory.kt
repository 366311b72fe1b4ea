/*
 * Reads a FrameList from a JSON array one frame at a time, using whatever adapter Gson holds for
 * the list's element type. When skipInvalidFrames is set, each frame is first buffered as a
 * JsonElement tree. A frame whose conversion throws JsonSyntaxException is then logged and
 * dropped, while the rest of the list is kept. Writing is handed to the next FrameList adapter
 * Gson knows.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.annotation.Experimental
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import timber.log.Timber

@Experimental
class FrameListTypeAdapterFactory(
        private val skipInvalidFrames: Boolean
) : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null tells Gson to look for another factory for every type other than
        // FrameList.
        if (rawType != FrameList::class.java) {
            return null
        }

        // Resolves FrameList's element type as a collection, which decides the adapter that reads
        // each frame.
        val framesParamType = `$Gson$Types`.getCollectionElementType(type.type, rawType)
        val elementTypeAdapter = gson.getAdapter(TypeToken.get(framesParamType)) as TypeAdapter<FrameParams>
        return Adapter(gson, elementTypeAdapter) as TypeAdapter<T>
    }

    private inner class Adapter(
            private val gson: Gson,
            private val elementTypeAdapter: TypeAdapter<FrameParams>
    ) : TypeAdapter<FrameList>() {

        override fun write(writer: JsonWriter, frameList: FrameList) {
            // Asking for the delegate past this factory keeps writing from looping back into this
            // adapter.
            val delegate = gson.getDelegateAdapter(this@FrameListTypeAdapterFactory, TypeToken.get(FrameList::class.java))
            delegate.write(writer, frameList)
        }

        override fun read(reader: JsonReader): FrameList? {
            val list = mutableListOf<FrameParams>()
            // A JSON null gives a null FrameList, not an empty one.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginArray()
            while (reader.hasNext()) {
                if (skipInvalidFrames) {
                    // The path is taken before the frame is consumed, so the log names that
                    // frame's own index, such as $[2].
                    val position = reader.path
                    // The whole frame is read as a tree first, so a frame that fails to convert
                    // leaves the reader at the start of the next frame.
                    val frameJson = gson.getAdapter(JsonElement::class.java).read(reader)
                    try {
                        list += elementTypeAdapter.fromJsonTree(frameJson)
                    } catch (exception: JsonSyntaxException) {
                        Timber.w(exception, "Skipping invalid frame at %s", position)
                    }

                } else {
                    // In this mode one bad frame throws and aborts reading the whole list.
                    list += elementTypeAdapter.read(reader)
                }
            }
            reader.endArray()

            // Skipped frames leave no gap, so a three-frame array with an invalid second frame
            // yields a list of two.
            return FrameList(list)
        }
    }
}
