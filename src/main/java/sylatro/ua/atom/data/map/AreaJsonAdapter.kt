package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Area>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType))),
      emptySet(), "coordinates")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')') }

  override fun fromJson(reader: JsonReader): Area {
    var coordinates: List<List<List<Double>>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
              "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Area(
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Area?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    listOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
