/*
 * Converts NativeEvent to and from a JSON object with the keys name, properties, time, session_id
 * and view_id, using one Moshi sub-adapter per field type. Reading collects each field into a
 * nullable local and builds the event only after the object ends, so keys may arrive in any order.
 * Writing emits all five keys in a fixed order.
 */
package com.welredor.android.engine.model

class NativeEventJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<NativeEvent>() {
  /**
   * The position of each name in this list is the branch number that selectName returns in
   * fromJson, so reordering the list requires renumbering those branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("name",
      "properties",
      "time",
      "session_id",
      "view_id")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      kotlin.collections.emptySet(), "name")

  private val mapOfStringAnyAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.Map<kotlin.String,
      kotlin.Any>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.Map::class.java,
      kotlin.String::class.java, kotlin.Any::class.java), kotlin.collections.emptySet(), "properties")

  private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.java,
      kotlin.collections.emptySet(), "time")

  /**
   * Shared by session_id and view_id. Unlike stringAdapter, a JSON null is accepted here and kept
   * as null.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "sessionId")

  override fun toString(): kotlin.String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NativeEvent").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): NativeEvent {
    var name: kotlin.String? = null
    var properties: kotlin.collections.Map<kotlin.String, kotlin.Any>? = null
    var time: kotlin.Long? = null
    var sessionId: kotlin.String? = null
    var viewId: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for name, properties or time throws unexpectedNull at once. A key that never
      // appears is caught only after endObject, by missingProperty. A repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
        1 -> properties =
            mapOfStringAnyAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("properties", "properties", reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("time", "time", reader)
        3 -> sessionId = nullableStringAdapter.fromJson(reader)
        4 -> viewId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NativeEvent(
        name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        properties = properties ?: throw com.squareup.moshi.internal.Util.missingProperty("properties", "properties",
            reader),
        time = time ?: throw com.squareup.moshi.internal.Util.missingProperty("time", "time", reader),
        sessionId = sessionId,
        viewId = viewId
    )
  }

  /**
   * Writing a null event needs the nullSafe wrapper. The session and view keys are passed to the
   * writer even when their values are null.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: NativeEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("properties")
    mapOfStringAnyAdapter.toJson(writer, value_.properties)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("view_id")
    nullableStringAdapter.toJson(writer, value_.viewId)
    writer.endObject()
  }
}
