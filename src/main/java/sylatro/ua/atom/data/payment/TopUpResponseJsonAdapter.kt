/*
 * Converts top-up response JSON to and from TopUpResponse through Moshi. fromJson reads the object
 * in one pass. It matches each key against the name table, decodes the value with a delegate
 * adapter built in the constructor, and clears one mask bit per key seen. The final mask then
 * picks either the direct constructor or a reflective one that fills in defaults. toJson writes
 * the properties back under the same seven keys, and the cached reflective constructor is the only
 * state shared between calls.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpResponse>() {
    /**
     * Position fixes the index that selectName returns, 0 for options up to 6 for
     * is_auto_topup_enabled, and must stay aligned with the when branches and the mask bits 0x01
     * to 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("options", "default_option",
            "payment_currency_code", "payment_country_code", "auto_topup_value",
            "auto_topup_end_value", "is_auto_topup_enabled")

    private val listOfTopUpAdapter: JsonAdapter<List<TopUp>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, TopUp::class.java), emptySet<Annotation>(), "options")

    /**
     * Requests the boxed Integer type, the form that can hold null, so default_option may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet<Annotation>(), "defaultOption")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "paymentCurrencyCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet<Annotation>(), "isAutoTopUpEnabled")

    /**
     * Caches the reflective defaults constructor after its first lookup; concurrent first calls
     * may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<TopUpResponse>? = null

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
                .append("TopUpResponse")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): TopUpResponse {
        var options_: List<TopUp>? = null
        var defaultOption: Int? = null
        var paymentCurrencyCode: String? = null
        var paymentCountryCode: String? = null
        var autoTopUpValue: String? = null
        var autoTopUpEndValue: String? = null
        // Starts as false, not null; if the key is absent, this value is still passed to the
        // defaults constructor alongside a set 0x40 bit.
        var isAutoTopUpEnabled: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for unknown keys, and skipping both name and value
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    options_ = listOfTopUpAdapter.fromJson(reader)
                    if (options_ == null) {
                        // options and is_auto_topup_enabled are non-null, so an explicit JSON null
                        // fails here with an error naming both the property and the key.
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    defaultOption = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    paymentCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    paymentCountryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    autoTopUpValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    autoTopUpEndValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isAutoTopUpEnabled = booleanAdapter.fromJson(reader)
                    if (isAutoTopUpEnabled == null) {
                        throw Util.unexpectedNull("isAutoTopUpEnabled", "is_auto_topup_enabled", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xffffff80.toInt()) {
            // Taken only when all seven bits are cleared, leaving 0xffffff80; the two !! then hold
            // because those values were null-checked when read. A repeated key overwrites its
            // local and clears the same bit again.
            TopUpResponse(
                    options = options_!!,
                    defaultOption = defaultOption,
                    paymentCurrencyCode = paymentCurrencyCode,
                    paymentCountryCode = paymentCountryCode,
                    autoTopUpValue = autoTopUpValue,
                    autoTopUpEndValue = autoTopUpEndValue,
                    isAutoTopUpEnabled = isAutoTopUpEnabled!!
            )
        } else {
            // Example: JSON with only options and is_auto_topup_enabled clears 0x01 and 0x40 from
            // -1, giving 0xffffffbe. This branch then looks up Kotlin's synthetic constructor,
            // which takes the seven values, the mask and a marker.
            val localConstructor: Constructor<TopUpResponse> = constructorRef
                    ?: TopUpResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Kotlin's defaults constructor uses each parameter's declared default wherever its
            // mask bit is still set; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    options_,
                    defaultOption,
                    paymentCurrencyCode,
                    paymentCountryCode,
                    autoTopUpValue,
                    autoTopUpEndValue,
                    isAutoTopUpEnabled,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws NullPointerException; otherwise all seven keys are written in options
     * order through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: TopUpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        listOfTopUpAdapter.toJson(writer, value_.options)
        writer.name("default_option")
        nullableIntAdapter.toJson(writer, value_.defaultOption)
        writer.name("payment_currency_code")
        nullableStringAdapter.toJson(writer, value_.paymentCurrencyCode)
        writer.name("payment_country_code")
        nullableStringAdapter.toJson(writer, value_.paymentCountryCode)
        writer.name("auto_topup_value")
        nullableStringAdapter.toJson(writer, value_.autoTopUpValue)
        writer.name("auto_topup_end_value")
        nullableStringAdapter.toJson(writer, value_.autoTopUpEndValue)
        writer.name("is_auto_topup_enabled")
        booleanAdapter.toJson(writer, value_.isAutoTopUpEnabled)
        writer.endObject()
    }
}
