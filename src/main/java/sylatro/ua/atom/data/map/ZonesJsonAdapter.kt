/*
 * Reads and writes Zones as a JSON object with Moshi. fromJson walks the object's keys and matches
 * each against a fixed name table. It hands each matched value to one of two list adapters and
 * skips keys that are not in the table. A repeated key keeps the last value read. toJson writes
 * all five keys in table order, each value going through the same list adapters.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZonesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Zones>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "parking_zones",
      "no_parking_zones",
      "speed_limit_zones",
      "no_go_zones",
      "bonus_zones")

  private val nullableListOfParkZoneAdapter: JsonAdapter<List<ParkZone>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ParkZone::class.java),
      emptySet(), "parkingZones")

  /**
   * One adapter serves all four lists of plain Zone, though it is requested under the first
   * property's name.
   */
  private val nullableListOfZoneAdapter: JsonAdapter<List<Zone>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Zone::class.java),
      emptySet(), "noParkingZones")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Zones").append(')') }

  override fun fromJson(reader: JsonReader): Zones {
    var parkingZones: List<ParkZone>? = null
    var noParkingZones: List<Zone>? = null
    var speedLimitZones: List<Zone>? = null
    var noGoZones: List<Zone>? = null
    var bonusZones: List<Zone>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the table gives -1; both its name and its value are skipped, so the reader
      // sits on the next key.
      when (reader.selectName(options)) {
        0 -> parkingZones = nullableListOfParkZoneAdapter.fromJson(reader)
        1 -> noParkingZones = nullableListOfZoneAdapter.fromJson(reader)
        2 -> speedLimitZones = nullableListOfZoneAdapter.fromJson(reader)
        3 -> noGoZones = nullableListOfZoneAdapter.fromJson(reader)
        4 -> bonusZones = nullableListOfZoneAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON leave their list null here.
    return Zones(
        parkingZones = parkingZones,
        noParkingZones = noParkingZones,
        speedLimitZones = speedLimitZones,
        noGoZones = noGoZones,
        bonusZones = bonusZones,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Zones?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parking_zones")
    nullableListOfParkZoneAdapter.toJson(writer, value_.parkingZones)
    writer.name("no_parking_zones")
    nullableListOfZoneAdapter.toJson(writer, value_.noParkingZones)
    writer.name("speed_limit_zones")
    nullableListOfZoneAdapter.toJson(writer, value_.speedLimitZones)
    writer.name("no_go_zones")
    nullableListOfZoneAdapter.toJson(writer, value_.noGoZones)
    writer.name("bonus_zones")
    nullableListOfZoneAdapter.toJson(writer, value_.bonusZones)
    writer.endObject()
  }
}
