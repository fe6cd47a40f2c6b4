package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkingPlacesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParkingPlacesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parking_places")

  private val listOfParkingAdapter: JsonAdapter<List<Parking>> = moshi.adapter(Types.newParameterizedType(List::class.java, Parking::class.java),
      emptySet(), "parkingPlaces")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ParkingPlacesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ParkingPlacesResponse {
    var parkingPlaces: List<Parking>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> parkingPlaces = listOfParkingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingPlaces",
              "parking_places", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParkingPlacesResponse(
        parkingPlaces = parkingPlaces ?: throw Util.missingProperty("parkingPlaces", "parking_places", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParkingPlacesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parking_places")
    listOfParkingAdapter.toJson(writer, value_.parkingPlaces)
    writer.endObject()
  }
}
