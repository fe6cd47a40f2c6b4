/*
 * Reads and writes EndRide JSON, matching total_paid and payment_info by their index in options
 * and passing both through one shared nullable string adapter. Neither property has a default, so
 * no mask or reflection is needed, and keys that are never read stay null.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EndRideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EndRide>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_paid", "payment_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "totalPaid")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("EndRide").append(')') }

  override fun fromJson(reader: JsonReader): EndRide {
    var totalPaid: String? = null
    var paymentInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalPaid = nullableStringAdapter.fromJson(reader)
        1 -> paymentInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both give null here.
    return EndRide(
        totalPaid = totalPaid,
        paymentInfo = paymentInfo,
    )
  }

  /**
   * Keys are written with the same spelling and in the same order that options matches when
   * reading.
   */
  override fun toJson(writer: JsonWriter, value_: EndRide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_paid")
    nullableStringAdapter.toJson(writer, value_.totalPaid)
    writer.name("payment_info")
    nullableStringAdapter.toJson(writer, value_.paymentInfo)
    writer.endObject()
  }
}
