package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "action_document_verification_required",
      "action_open_wallet",
      "action_save_card",
      "is_available",
      "scooter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "actionDocumentVerificationRequired")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "actionSaveCard")

  private val nullableVehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java,
      emptySet(), "vehicle")

  @Volatile
  private var constructorRef: Constructor<VehicleStatusResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VehicleStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): VehicleStatusResponse {
    var message: String? = null
    var actionDocumentVerificationRequired: Boolean? = null
    var actionOpenWallet: Boolean? = null
    var actionSaveCard: Boolean? = false
    var isAvailable: Boolean? = null
    var vehicle: Vehicle? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actionDocumentVerificationRequired = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          actionOpenWallet = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          actionSaveCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionSaveCard",
              "action_save_card", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isAvailable = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          vehicle = nullableVehicleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VehicleStatusResponse(
          message = message,
          actionDocumentVerificationRequired = actionDocumentVerificationRequired,
          actionOpenWallet = actionOpenWallet,
          actionSaveCard = actionSaveCard!!,
          isAvailable = isAvailable,
          vehicle = vehicle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<VehicleStatusResponse> = this.constructorRef ?:
          VehicleStatusResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Vehicle::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          actionDocumentVerificationRequired,
          actionOpenWallet,
          actionSaveCard,
          isAvailable,
          vehicle,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehicleStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("action_document_verification_required")
    nullableBooleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
    writer.name("action_open_wallet")
    nullableBooleanAdapter.toJson(writer, value_.actionOpenWallet)
    writer.name("action_save_card")
    booleanAdapter.toJson(writer, value_.actionSaveCard)
    writer.name("is_available")
    nullableBooleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("scooter")
    nullableVehicleAdapter.toJson(writer, value_.vehicle)
    writer.endObject()
  }
}
