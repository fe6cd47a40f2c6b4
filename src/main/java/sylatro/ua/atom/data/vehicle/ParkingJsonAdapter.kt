package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sylatro.ua.atom.data.map.Coordinates

class ParkingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Parking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "coordinates")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java,
      emptySet(), "coordinates")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Parking").append(')') }

  override fun fromJson(reader: JsonReader): Parking {
    var id: Int? = null
    var name: String? = null
    var coordinates: Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
              "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Parking(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Parking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
