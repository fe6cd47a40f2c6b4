package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RideHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RideHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "invoice_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "invoiceUrl")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RideHistory").append(')') }

  override fun fromJson(reader: JsonReader): RideHistory {
    var id: Int? = null
    var invoiceUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        1 -> invoiceUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RideHistory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        invoiceUrl = invoiceUrl,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RideHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("invoice_url")
    nullableStringAdapter.toJson(writer, value_.invoiceUrl)
    writer.endObject()
  }
}
