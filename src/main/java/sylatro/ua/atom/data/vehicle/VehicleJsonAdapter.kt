/*
 * Converts a Vehicle to and from a JSON object with Moshi, mapping the JSON keys to Kotlin
 * properties. One delegate adapter per value type is fetched from the Moshi instance at
 * construction and shared by fromJson and toJson. fromJson reads keys in any order into local
 * variables and tracks in a bitmask which properties with defaults appeared. It then calls the
 * Vehicle constructor directly, or, when some are absent, calls the synthetic defaults constructor
 * found by reflection and cached. toJson writes every property back under the same keys in a fixed
 * order.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sylatro.ua.atom.data.map.Coordinates

/**
 * Delegate adapters are resolved once from the given Moshi at construction, so one instance serves
 * many reads and writes. moshi.adapter throws if it cannot build an adapter for Coordinates,
 * MapIcons, CardLayout or FuelType, so construction fails in that case.
 */
public class VehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vehicle>() {
  /**
   * Capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for Vehicle and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Vehicle").append(')') }

  /**
   * Each key's position here is the index selectName returns in fromJson, and the same index is
   * the bit cleared in mask0. Adding or reordering a key therefore means renumbering the when
   * branches, the mask constants and the expected value 0xf8000041 together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "battery_level",
      "battery_info", "price_info", "image_url", "coordinates", "noke_mac", "is_active_ride",
      "park_info", "ride_seconds", "reservation_minutes", "left_reservation_seconds", "type",
      "distance", "ride_info", "nr", "manual_unlock", "manual_locker_code", "battery_mode",
      "map_icons", "allow_pause", "pause_info", "is_paused", "card_layout", "fuel_type",
      "createdTimestamp")

  /**
   * Int::class.java is the primitive int, so this adapter rejects JSON null. The third argument
   * names a property for Moshi's messages, and each adapter below serves every property of its
   * type, not just the one named.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType gives the boxed Integer, so JSON null is accepted and yields a Kotlin null; the
   * Boolean and Float adapters below follow the same rule.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "batteryLevel")

  private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java,
      emptySet(), "coordinates")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActiveRide")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "rideSeconds")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distance")

  /**
   * Unlike nullableStringAdapter, this non-null String adapter makes fromJson throw when
   * battery_mode is present but null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "batteryMode")

  private val nullableMapIconsAdapter: JsonAdapter<MapIcons?> =
      moshi.adapter(MapIcons::class.java, emptySet(), "mapIcons")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowPause")

  private val cardLayoutAdapter: JsonAdapter<CardLayout> = moshi.adapter(CardLayout::class.java,
      emptySet(), "cardLayout")

  private val fuelTypeAdapter: JsonAdapter<FuelType> = moshi.adapter(FuelType::class.java,
      emptySet(), "fuelType")

  /**
   * Caches the reflected defaults constructor across calls, and Volatile makes a value written by
   * one thread visible to others. Threads that race both look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Vehicle>? = null

  /**
   * Only id and coordinates must appear, with a non-null value, or a JsonDataException results. A
   * repeated key overwrites the earlier value, and its mask bit stays cleared.
   */
  public override fun fromJson(reader: JsonReader): Vehicle {
    var id: Int? = null
    var name: String? = null
    var batteryLevel: Int? = null
    var batteryInfo: String? = null
    var priceInfo: String? = null
    var imageUrl: String? = null
    var coordinates: Coordinates? = null
    var nokeMac: String? = null
    var isActiveRide: Boolean? = null
    var parkInfo: String? = null
    // Fields whose constructor parameter is a primitive (rideSeconds, allowPause, isPaused,
    // createdTimestamp) start non-null. Constructor.newInstance throws IllegalArgumentException
    // when given null for a primitive parameter, and the reflective branch passes these fields
    // even when their keys are absent.
    var rideSeconds: Long? = 0L
    var reservationMinutes: Int? = null
    var leftReservationSeconds: Int? = null
    var type: String? = null
    var distance: Float? = null
    var rideInfo: String? = null
    var nr: String? = null
    var manualUnlock: Boolean? = null
    var manualLockerCode: String? = null
    var batteryMode: String? = null
    var mapIcons: MapIcons? = null
    var allowPause: Boolean? = false
    var pauseInfo: String? = null
    var isPaused: Boolean? = false
    var cardLayout: CardLayout? = null
    var fuelType: FuelType? = null
    var createdTimestamp: Long? = 0L
    // All 32 bits start set, and reading the key at options index n clears bit n. For example,
    // battery_level at index 2 clears 0x4 via 0xfffffffb, and ride_seconds at index 10 clears
    // 0x400 via 0xfffffbff. Bits 0 (id) and 6 (coordinates) are never cleared, and bits 27 to 31
    // belong to no property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Branch numbers follow the order of options. id has no mask bit, and a JSON null here
          // throws at once rather than reaching missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // name is the first property with a default, at index 1, so it clears bit 1 (0x2).
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          batteryLevel = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          batteryInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          priceInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // coordinates, like id, has no default, so it clears no bit and a null value fails
          // immediately.
          coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
        }
        7 -> {
          nokeMac = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isActiveRide = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          parkInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // With a non-null delegate, the elvis check both rejects JSON null and narrows Long? to
          // Long. batteryMode, allowPause, isPaused, cardLayout, fuelType and createdTimestamp
          // follow the same pattern.
          rideSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideSeconds", "ride_seconds", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          reservationMinutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          leftReservationSeconds = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          distance = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          rideInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          nr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          manualUnlock = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          manualLockerCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          batteryMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryMode", "battery_mode", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          mapIcons = nullableMapIconsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          allowPause = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowPause", "allow_pause", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          pauseInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isPaused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaused", "is_paused", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          cardLayout = cardLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardLayout", "card_layout", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          fuelType = fuelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelType", "fuel_type", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          createdTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTimestamp", "createdTimestamp", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence of id and coordinates is checked only after the whole object, closing brace
    // included, has been consumed.
    reader.endObject()
    // 0xf8000041 is the mask left after all 25 keys with defaults were read: only bits 27 to 31
    // plus bits 6 and 0 remain. Any other value means at least one default is needed; for example,
    // a payload with only id and coordinates leaves mask0 at -1.
    if (mask0 == 0xf8000041.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Vehicle(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          batteryLevel = batteryLevel,
          batteryInfo = batteryInfo,
          priceInfo = priceInfo,
          imageUrl = imageUrl,
          coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          nokeMac = nokeMac,
          isActiveRide = isActiveRide,
          parkInfo = parkInfo,
          rideSeconds = rideSeconds!!,
          reservationMinutes = reservationMinutes,
          leftReservationSeconds = leftReservationSeconds,
          type = type,
          distance = distance,
          rideInfo = rideInfo,
          nr = nr,
          manualUnlock = manualUnlock,
          manualLockerCode = manualLockerCode,
          batteryMode = batteryMode as String,
          mapIcons = mapIcons,
          allowPause = allowPause!!,
          pauseInfo = pauseInfo,
          isPaused = isPaused!!,
          cardLayout = cardLayout as CardLayout,
          fuelType = fuelType as FuelType,
          createdTimestamp = createdTimestamp!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Vehicle::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Coordinates::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, MapIcons::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          CardLayout::class.java, FuelType::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the 27 properties in declaration order, then mask0, whose
      // set bits select defaults for the matching parameters, then a null marker argument.
      // newInstance wraps an exception thrown inside Vehicle's constructor in
      // InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          batteryLevel,
          batteryInfo,
          priceInfo,
          imageUrl,
          coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          nokeMac,
          isActiveRide,
          parkInfo,
          rideSeconds,
          reservationMinutes,
          leftReservationSeconds,
          type,
          distance,
          rideInfo,
          nr,
          manualUnlock,
          manualLockerCode,
          batteryMode,
          mapIcons,
          allowPause,
          pauseInfo,
          isPaused,
          cardLayout,
          fuelType,
          createdTimestamp,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 27 keys in the same order as options. Nullable properties go to their adapters as
   * null, and whether a null pair is emitted depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Vehicle?): Unit {
    // Only the top-level value is checked here; nullable fields are passed to their own adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key string must match its entry in options exactly, including createdTimestamp, the
    // only camelCase key, or fromJson would skip that key as unknown.
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("battery_level")
    nullableIntAdapter.toJson(writer, value_.batteryLevel)
    writer.name("battery_info")
    nullableStringAdapter.toJson(writer, value_.batteryInfo)
    writer.name("price_info")
    nullableStringAdapter.toJson(writer, value_.priceInfo)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("noke_mac")
    nullableStringAdapter.toJson(writer, value_.nokeMac)
    writer.name("is_active_ride")
    nullableBooleanAdapter.toJson(writer, value_.isActiveRide)
    writer.name("park_info")
    nullableStringAdapter.toJson(writer, value_.parkInfo)
    writer.name("ride_seconds")
    longAdapter.toJson(writer, value_.rideSeconds)
    writer.name("reservation_minutes")
    nullableIntAdapter.toJson(writer, value_.reservationMinutes)
    writer.name("left_reservation_seconds")
    nullableIntAdapter.toJson(writer, value_.leftReservationSeconds)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("distance")
    nullableFloatAdapter.toJson(writer, value_.distance)
    writer.name("ride_info")
    nullableStringAdapter.toJson(writer, value_.rideInfo)
    writer.name("nr")
    nullableStringAdapter.toJson(writer, value_.nr)
    writer.name("manual_unlock")
    nullableBooleanAdapter.toJson(writer, value_.manualUnlock)
    writer.name("manual_locker_code")
    nullableStringAdapter.toJson(writer, value_.manualLockerCode)
    writer.name("battery_mode")
    stringAdapter.toJson(writer, value_.batteryMode)
    writer.name("map_icons")
    nullableMapIconsAdapter.toJson(writer, value_.mapIcons)
    writer.name("allow_pause")
    booleanAdapter.toJson(writer, value_.allowPause)
    writer.name("pause_info")
    nullableStringAdapter.toJson(writer, value_.pauseInfo)
    writer.name("is_paused")
    booleanAdapter.toJson(writer, value_.isPaused)
    writer.name("card_layout")
    cardLayoutAdapter.toJson(writer, value_.cardLayout)
    writer.name("fuel_type")
    fuelTypeAdapter.toJson(writer, value_.fuelType)
    writer.name("createdTimestamp")
    longAdapter.toJson(writer, value_.createdTimestamp)
    writer.endObject()
  }
}
