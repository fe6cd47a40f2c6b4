package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MapIconsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapIcons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default", "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultIconUrl")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MapIcons").append(')') }

  override fun fromJson(reader: JsonReader): MapIcons {
    var defaultIconUrl: String? = null
    var activeIconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultIconUrl = nullableStringAdapter.fromJson(reader)
        1 -> activeIconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MapIcons(
        defaultIconUrl = defaultIconUrl,
        activeIconUrl = activeIconUrl,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MapIcons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableStringAdapter.toJson(writer, value_.defaultIconUrl)
    writer.name("active")
    nullableStringAdapter.toJson(writer, value_.activeIconUrl)
    writer.endObject()
  }
}
