/*
 * Reads and writes ReservedVehicleResponse with Moshi using two keys, action_save_card and
 * scooter. fromJson clears one mask bit for each key it reads. It then uses the primary
 * constructor when both keys were present. Otherwise it uses a constructor that it finds by
 * reflection and caches, which applies the class defaults.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReservedVehicleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReservedVehicleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action_save_card", "scooter")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "actionSaveCard")

  private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
      emptySet(), "vehicle")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReservedVehicleResponse").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<ReservedVehicleResponse>? = null

  override fun fromJson(reader: JsonReader): ReservedVehicleResponse {
    // false only fills the primitive slot; when the key is missing, the constructor's default is
    // used instead.
    var actionSaveCard: Boolean? = false
    var vehicle: Vehicle? = null
    // Bit 0 tracks action_save_card and bit 1 tracks scooter. A null action_save_card throws the
    // unexpected-null error rather than clearing its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionSaveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "actionSaveCard", "action_save_card", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          vehicle = nullableVehicleAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only scooter present, the mask is 0xfffffffd,
    // so bit 0 stays set and actionSaveCard gets its default of false.
    return if (mask == 0xfffffffc.toInt()) {
      ReservedVehicleResponse(
        actionSaveCard = actionSaveCard!!,
        vehicle = vehicle
      )
    } else {
      // Cached in the volatile constructorRef after the first lookup. Its parameters are the two
      // properties, the mask and a marker slot passed as null.
      val localConstructor = constructorRef ?: ReservedVehicleResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Vehicle::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          actionSaveCard,
          vehicle,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReservedVehicleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_save_card")
    booleanAdapter.toJson(writer, value_.actionSaveCard)
    writer.name("scooter")
    nullableVehicleAdapter.toJson(writer, value_.vehicle)
    writer.endObject()
  }
}
