package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAndConfirmPaymentIntentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAndConfirmPaymentIntentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requires_action", "secret", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requiresAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secret")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CreateAndConfirmPaymentIntentResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateAndConfirmPaymentIntentResponse {
    var requiresAction: Boolean? = null
    var secret: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requiresAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAction",
              "requires_action", reader)
        1 -> secret = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAndConfirmPaymentIntentResponse(
        requiresAction = requiresAction ?: throw Util.missingProperty("requiresAction", "requires_action", reader),
        secret = secret,
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAndConfirmPaymentIntentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requires_action")
    booleanAdapter.toJson(writer, value_.requiresAction)
    writer.name("secret")
    nullableStringAdapter.toJson(writer, value_.secret)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
