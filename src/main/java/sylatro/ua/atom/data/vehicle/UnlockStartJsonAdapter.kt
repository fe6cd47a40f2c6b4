/*
 * Reads and writes UnlockStart with Moshi using three keys. Every property is nullable and none
 * has a default, so fromJson needs no mask and no reflective constructor. Each key that is left
 * out stays null, and the object is built with the primary constructor.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockStartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnlockStart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("noke_command",
      "active_ride_id", "manual_locker_code")

  /**
   * Shared by noke_command and manual_locker_code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nokeCommand")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activeRideId")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UnlockStart").append(')')
  }

  override fun fromJson(reader: JsonReader): UnlockStart {
    var nokeCommand: String? = null
    var activeRideId: Int? = null
    var manualLockerCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index order follows options. A repeated key overwrites the earlier value, and unknown
      // keys are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> nokeCommand = nullableStringAdapter.fromJson(reader)
        1 -> activeRideId = nullableIntAdapter.fromJson(reader)
        2 -> manualLockerCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnlockStart(
        nokeCommand = nokeCommand,
        activeRideId = activeRideId,
        manualLockerCode = manualLockerCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnlockStart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the three keys is written through its adapter whether its value is null or not; what
    // a null produces is left to the writer.
    writer.beginObject()
    writer.name("noke_command")
    nullableStringAdapter.toJson(writer, value_.nokeCommand)
    writer.name("active_ride_id")
    nullableIntAdapter.toJson(writer, value_.activeRideId)
    writer.name("manual_locker_code")
    nullableStringAdapter.toJson(writer, value_.manualLockerCode)
    writer.endObject()
  }
}
