package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TutorialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tutorials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tutorials")

  private val listOfTutorialAdapter: JsonAdapter<List<Tutorial>> = moshi.adapter(Types.newParameterizedType(List::class.java, Tutorial::class.java),
      emptySet(), "tutorials")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Tutorials").append(')') }

  override fun fromJson(reader: JsonReader): Tutorials {
    var tutorials: List<Tutorial>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tutorials = listOfTutorialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorials",
              "tutorials", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Tutorials(
        tutorials = tutorials ?: throw Util.missingProperty("tutorials", "tutorials", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Tutorials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutorials")
    listOfTutorialAdapter.toJson(writer, value_.tutorials)
    writer.endObject()
  }
}
