package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueRideResponseErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContinueRideResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action_insufficient_funds", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "actionInsufficientFunds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<ContinueRideResponseError>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContinueRideResponseError").append(')') }

  override fun fromJson(reader: JsonReader): ContinueRideResponseError {
    var actionInsufficientFunds: Boolean? = false
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionInsufficientFunds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionInsufficientFunds",
              "action_insufficient_funds", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContinueRideResponseError(
          actionInsufficientFunds = actionInsufficientFunds!!,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContinueRideResponseError> = this.constructorRef ?:
          ContinueRideResponseError::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          actionInsufficientFunds,
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContinueRideResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_insufficient_funds")
    booleanAdapter.toJson(writer, value_.actionInsufficientFunds)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
