/*
 * Converts ActiveRideResponse to and from JSON with Moshi, using per-field adapters obtained from
 * the Moshi instance at construction. Reading walks the object once and records in a bit mask
 * which defaulted fields appeared. It then builds the result with the ordinary constructor, or
 * with the Kotlin defaults constructor found by reflection and cached. Writing emits the three
 * keys in a fixed order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveRideResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveRideResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "scooter",
      "action_insufficient_funds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
      emptySet(), "vehicle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "actionInsufficientFunds")

  @Volatile
  private var constructorRef: Constructor<ActiveRideResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActiveRideResponse").append(')') }

  override fun fromJson(reader: JsonReader): ActiveRideResponse {
    var status: String? = null
    var vehicle: Vehicle? = null
    var actionInsufficientFunds: Boolean = false
    // Each set bit means the parameter takes its default: bit 0 is status, bit 1 is vehicle and
    // bit 2 is actionInsufficientFunds, so starting at -1 marks every field as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> vehicle = nullableVehicleAdapter.fromJson(reader)
        2 -> {
          // A null from the boolean adapter is rejected with unexpectedNull instead of falling
          // back to false.
          actionInsufficientFunds = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actionInsufficientFunds", "action_insufficient_funds", reader)
          mask0 = mask0 and 0x04.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa has only bits 0 and 2 cleared, so this holds once both status and
    // action_insufficient_funds were read; vehicle's bit stays set, but vehicle has no default to
    // apply.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActiveRideResponse(
          status = status,
          vehicle = vehicle,
          actionInsufficientFunds = actionInsufficientFunds
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ActiveRideResponse> = this.constructorRef ?:
        ActiveRideResponse::class.java.getDeclaredConstructor(String::class.java,
        Vehicle::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The lookup is kept in the volatile constructorRef so later decodes reuse it. Example: a body
    // with only status leaves mask0 at 0xfffffffe, so bit 2 makes the constructor use false for
    // actionInsufficientFunds.
    return localConstructor.newInstance(
        status,
        vehicle,
        actionInsufficientFunds,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveRideResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("scooter")
    nullableVehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("action_insufficient_funds")
    booleanAdapter.toJson(writer, value_.actionInsufficientFunds)
    writer.endObject()
  }
}
