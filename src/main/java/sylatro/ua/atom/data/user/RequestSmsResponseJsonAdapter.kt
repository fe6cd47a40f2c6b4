package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSmsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestSmsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_token", "left_seconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "leftSeconds")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestSmsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RequestSmsResponse {
    var phoneToken: String? = null
    var leftSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneToken",
              "phone_token", reader)
        1 -> leftSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftSeconds",
              "left_seconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestSmsResponse(
        phoneToken = phoneToken ?: throw Util.missingProperty("phoneToken", "phone_token", reader),
        leftSeconds = leftSeconds ?: throw Util.missingProperty("leftSeconds", "left_seconds", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestSmsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_token")
    stringAdapter.toJson(writer, value_.phoneToken)
    writer.name("left_seconds")
    intAdapter.toJson(writer, value_.leftSeconds)
    writer.endObject()
  }
}
