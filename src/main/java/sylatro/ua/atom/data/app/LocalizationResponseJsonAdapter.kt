package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalizationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalizationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("texts")

  private val mapOfStringOfStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "texts")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocalizationResponse").append(')') }

  override fun fromJson(reader: JsonReader): LocalizationResponse {
    var texts: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> texts = mapOfStringOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts",
              "texts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizationResponse(
        texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("texts")
    mapOfStringOfStringAdapter.toJson(writer, value_.texts)
    writer.endObject()
  }
}
