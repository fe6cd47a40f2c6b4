/*
 * Converts VehiclesResponse to and from JSON with Moshi. fromJson reads the object key by key and
 * hands each value to a per-type adapter built once from the Moshi instance. A bit mask records
 * which defaulted parameters were present. If every one was present, it calls the constructor
 * directly; otherwise it reflectively calls Kotlin's synthetic defaults constructor, cached in
 * constructorRef. toJson writes every property under the same keys, in declaration order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sylatro.ua.atom.data.user.Fleet
import java.lang.reflect.Constructor

internal class VehiclesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclesResponse>() {
  /**
   * Order matters: selectName returns a matched key's index in this list, and those indexes are
   * the cases in fromJson; the last key is camelCase, unlike the rest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_ride_id", "scooters",
      "message_title", "message_description", "night_mode",
      "left_reservation_seconds", "show_add_balance_bar", "user_location_outdated",
      "fleets", "elapsedMillisSinceBootWhenCreated")

  /**
   * The last argument is the property name used in error messages; this adapter also serves
   * leftReservationSeconds, just as nullableStringAdapter serves all three string properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activeRideId")

  private val nullableListOfVehicleAdapter: JsonAdapter<List<Vehicle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java), emptySet(),
      "vehicles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageTitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showAddBalanceBar")

  private val listOfFleetAdapter: JsonAdapter<List<Fleet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fleet::class.java), emptySet(),
          "fleets")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "elapsedMillisSinceBootWhenCreated")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("VehiclesResponse").append(')')
  }

  /**
   * Filled lazily on first use; volatile so a lookup made on one thread is visible to others, and
   * a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VehiclesResponse>? = null

  override fun fromJson(reader: JsonReader): VehiclesResponse {
    // Starts with all bits set; bits 4 to 9 track the six defaulted parameters from nightMode to
    // elapsedMillisSinceBootWhenCreated, and reading a key clears its bit, e.g. night_mode clears
    // 0x10.
    var mask0 = -1
    var activeRideId: Int? = null
    var vehicles: List<Vehicle>? = null
    var messageTitle: String? = null
    var messageDescription: String? = null
    var nightMode: String? = null
    var leftReservationSeconds: Int? = null
    // These are placeholder values: when the key is absent, its bit stays set and the defaults
    // constructor ignores what is passed in that slot.
    var showAddBalanceBar: Boolean? = false
    var isUserLocationOutdated = false
    var fleets: List<Fleet>? = null
    var elapsedMillisSinceBootWhenCreated: Long? = 0L
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeRideId = nullableIntAdapter.fromJson(reader)
        1 -> vehicles = nullableListOfVehicleAdapter.fromJson(reader)
        2 -> messageTitle = nullableStringAdapter.fromJson(reader)
        3 -> messageDescription = nullableStringAdapter.fromJson(reader)
        4 -> {
          nightMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          leftReservationSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit JSON null is rejected with an exception, while an absent key falls back to
          // the constructor default.
          showAddBalanceBar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showAddBalanceBar", "show_add_balance_bar", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isUserLocationOutdated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isUserLocationOutdated", "user_location_outdated", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fleets = listOfFleetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleets",
              "fleets", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC0F is -1 with bits 4 to 9 cleared, reached only when all six defaulted keys were
    // read; the !! calls cannot fail here because each bit is cleared only after a non-null value
    // is stored.
    if (mask0 == 0xFFFFFC0F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VehiclesResponse(
          activeRideId = activeRideId,
          vehicles = vehicles,
          messageTitle = messageTitle,
          messageDescription = messageDescription,
          nightMode = nightMode,
          leftReservationSeconds = leftReservationSeconds,
          showAddBalanceBar = showAddBalanceBar!!,
          isUserLocationOutdated = isUserLocationOutdated,
          fleets = fleets!!,
          elapsedMillisSinceBootWhenCreated = elapsedMillisSinceBootWhenCreated!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VehiclesResponse> = this.constructorRef ?:
      VehiclesResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: a payload whose only defaulted key is fleets leaves mask0 at 0xFFFFFEFF, so the
      // constructor applies defaults to the other five, including a fresh elapsedRealtime reading;
      // the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          activeRideId,
          vehicles,
          messageTitle,
          messageDescription,
          nightMode,
          leftReservationSeconds,
          showAddBalanceBar,
          isUserLocationOutdated,
          fleets,
          elapsedMillisSinceBootWhenCreated,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehiclesResponse?) {
    // Writing null needs this adapter wrapped with nullSafe(); here it throws instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, so elapsedMillisSinceBootWhenCreated survives a round trip and a
    // re-read object keeps its original timestamp rather than a new one.
    writer.name("active_ride_id")
    nullableIntAdapter.toJson(writer, value_.activeRideId)
    writer.name("scooters")
    nullableListOfVehicleAdapter.toJson(writer, value_.vehicles)
    writer.name("message_title")
    nullableStringAdapter.toJson(writer, value_.messageTitle)
    writer.name("message_description")
    nullableStringAdapter.toJson(writer, value_.messageDescription)
    writer.name("night_mode")
    nullableStringAdapter.toJson(writer, value_.nightMode)
    writer.name("left_reservation_seconds")
    nullableIntAdapter.toJson(writer, value_.leftReservationSeconds)
    writer.name("show_add_balance_bar")
    booleanAdapter.toJson(writer, value_.showAddBalanceBar)
    writer.name("user_location_outdated")
    booleanAdapter.toJson(writer, value_.isUserLocationOutdated)
    writer.name("fleets")
    listOfFleetAdapter.toJson(writer, value_.fleets)
    writer.name("elapsedMillisSinceBootWhenCreated")
    longAdapter.toJson(writer, value_.elapsedMillisSinceBootWhenCreated)
    writer.endObject()
  }
}
