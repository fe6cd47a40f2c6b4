/*
 * Converts ReserveVehicleResponse to and from a JSON object with Moshi, handing each property to
 * an adapter for its type. fromJson matches incoming keys against a fixed list of seven names and
 * records each key it reads by clearing one bit in a mask. It then calls either the primary
 * constructor or, when some key was absent, a defaults-aware constructor that it finds by
 * reflection and caches in constructorRef. toJson writes the same seven keys in the same order.
 * The options list, the when branches and the bit numbers must stay aligned: key n is handled by
 * branch n and clears bit n.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReserveVehicleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReserveVehicleResponse>() {
  /**
   * The index order here fixes the selectName results used in fromJson. The key "scooter" fills
   * the vehicle property, and one key is camelCase while the others are snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "action_document_verification_required", "scooter", "action_open_wallet",
      "action_save_card", "left_reservation_seconds",
      "elapsedMillisSinceBootWhenCreated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Shared by both nullable Boolean properties, action_document_verification_required and
   * action_open_wallet.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionDocumentVerificationRequired")

  private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
      emptySet(), "vehicle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "actionSaveCard")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leftReservationSeconds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "elapsedMillisSinceBootWhenCreated")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReserveVehicleResponse").append(')')
  }

  /**
   * Filled on first use by the reflective lookup in fromJson. Volatile makes the cached
   * constructor visible to other threads; two racing threads only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReserveVehicleResponse>? = null

  override fun fromJson(reader: JsonReader): ReserveVehicleResponse {
    var message: String? = null
    var actionDocumentVerificationRequired: Boolean? = null
    var vehicle: Vehicle? = null
    var actionOpenWallet: Boolean? = null
    // The false and 0 initial values only fill primitive constructor slots. If the key never
    // appears, its mask bit stays set and the constructor uses the property's declared default
    // instead.
    var actionSaveCard: Boolean? = false
    var leftReservationSeconds: Int? = null
    var elapsedMillisSinceBootWhenCreated: Long? = 0
    // Starts with every bit set. Bit n is cleared once key n is read, so a repeated key clears the
    // same bit again and the last value wins.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          actionDocumentVerificationRequired = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          vehicle = nullableVehicleAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          actionOpenWallet = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        // A JSON null for this non-null property raises the unexpected-null error instead of being
        // stored; the elapsedMillisSinceBootWhenCreated branch follows the same rule.
        4 -> {
          actionSaveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "actionSaveCard", "action_save_card", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          leftReservationSeconds = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          elapsedMillisSinceBootWhenCreated = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("elapsedMillisSinceBootWhenCreated",
              "elapsedMillisSinceBootWhenCreated", reader)
          mask = mask and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits clear, so this holds only when all seven keys were
    // read. For example, a body with just scooter and action_save_card leaves the mask at
    // 0xffffffeb and takes the reflective path.
    return if (mask == 0xffffff80.toInt()) {
      ReserveVehicleResponse(
        message = message,
        actionDocumentVerificationRequired = actionDocumentVerificationRequired,
        vehicle = vehicle,
        actionOpenWallet = actionOpenWallet,
        actionSaveCard = actionSaveCard!!,
        leftReservationSeconds = leftReservationSeconds,
        elapsedMillisSinceBootWhenCreated = elapsedMillisSinceBootWhenCreated!!
      )
    } else {
      // The synthetic constructor takes the seven properties, then the Int mask, whose set bits
      // select defaults, then a DefaultConstructorMarker slot that is passed as null.
      val localConstructor = constructorRef ?: ReserveVehicleResponse::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, Vehicle::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          message,
          actionDocumentVerificationRequired,
          vehicle,
          actionOpenWallet,
          actionSaveCard,
          leftReservationSeconds,
          elapsedMillisSinceBootWhenCreated,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReserveVehicleResponse?) {
    // Null input is rejected here; wrapping the adapter with nullSafe() lets a null be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("action_document_verification_required")
    nullableBooleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
    writer.name("scooter")
    nullableVehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("action_open_wallet")
    nullableBooleanAdapter.toJson(writer, value_.actionOpenWallet)
    writer.name("action_save_card")
    booleanAdapter.toJson(writer, value_.actionSaveCard)
    writer.name("left_reservation_seconds")
    nullableIntAdapter.toJson(writer, value_.leftReservationSeconds)
    writer.name("elapsedMillisSinceBootWhenCreated")
    longAdapter.toJson(writer, value_.elapsedMillisSinceBootWhenCreated)
    writer.endObject()
  }
}
