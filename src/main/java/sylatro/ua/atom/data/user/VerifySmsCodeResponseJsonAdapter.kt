package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySmsCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifySmsCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneToken")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VerifySmsCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerifySmsCodeResponse {
    var phoneToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneToken",
              "phone_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifySmsCodeResponse(
        phoneToken = phoneToken ?: throw Util.missingProperty("phoneToken", "phone_token", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifySmsCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_token")
    stringAdapter.toJson(writer, value_.phoneToken)
    writer.endObject()
  }
}
