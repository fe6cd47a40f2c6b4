/*
 * Reads and writes ParkZone as a JSON object with five keys. fromJson fills one nullable local per
 * key as the names arrive, in any order, then builds the ParkZone once the object ends. toJson
 * writes the same keys back in a fixed order.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkZoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParkZone>() {
  /**
   * The position of each name is the number selectName returns for it, so the when branches in
   * fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "area",
      "color",
      "priority",
      "vehicle_types",
      "color_not_null")

  private val areaAdapter: JsonAdapter<Area> = moshi.adapter(Area::class.java,
      emptySet(), "area")

  /**
   * Serves both color and color_not_null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "vehicleTypes")

  /**
   * 30 is the length of the result: 21 for the prefix, 8 for ParkZone and 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ParkZone").append(')') }

  override fun fromJson(reader: JsonReader): ParkZone {
    var area: Area? = null
    var color: String? = null
    var priority: Int? = null
    var vehicleTypes: List<String>? = null
    var colorNotNull: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for area, priority or vehicle_types throws at once, while the two color
      // keys accept null. A key seen twice keeps its last value, and unknown keys are skipped.
      when (reader.selectName(options)) {
        0 -> area = areaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
              "area", reader)
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
              "priority", reader)
        3 -> vehicleTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleTypes",
              "vehicle_types", reader)
        4 -> colorNotNull = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, after the whole object has been read. An
    // absent color or color_not_null just stays null.
    return ParkZone(
        area = area ?: throw Util.missingProperty("area", "area", reader),
        color = color,
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        vehicleTypes = vehicleTypes ?: throw Util.missingProperty("vehicleTypes", "vehicle_types", reader),
        colorNotNull = colorNotNull,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParkZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    areaAdapter.toJson(writer, value_.area)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("vehicle_types")
    listOfStringAdapter.toJson(writer, value_.vehicleTypes)
    writer.name("color_not_null")
    nullableStringAdapter.toJson(writer, value_.colorNotNull)
    writer.endObject()
  }
}
