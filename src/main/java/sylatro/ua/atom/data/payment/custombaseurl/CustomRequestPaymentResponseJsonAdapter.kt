/*
 * Moshi adapter that converts the custom payment request response between JSON and
 * CustomRequestPaymentResponse. fromJson reads message and payment_page_url, skips other keys, and
 * tracks which keys were seen in a two-bit mask. When both keys appear it calls the constructor
 * directly; otherwise a cached reflective constructor applies the null defaults. toJson writes
 * both keys back.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomRequestPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomRequestPaymentResponse>() {
    /**
     * Index 0 is message and 1 is payment_page_url, matching the when branches and the mask bits
     * 0x01 and 0x02.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "payment_page_url")

    /**
     * One nullable String adapter serves both properties, so a JSON null is accepted for either.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "message")

    @Volatile
    private var constructorRef: Constructor<CustomRequestPaymentResponse>? = null

    override fun toString(): String {
        return StringBuilder(50)
                .append("GeneratedJsonAdapter(")
                .append("CustomRequestPaymentResponse")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): CustomRequestPaymentResponse {
        var message: String? = null
        var paymentPageUrl: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    paymentPageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            // Both bits cleared leaves 0xfffffffc; a duplicate key clears the same bit again and
            // keeps the later value.
            CustomRequestPaymentResponse(
                    message = message,
                    paymentPageUrl = paymentPageUrl
            )
        } else {
            // Example: JSON with only message leaves the mask at 0xfffffffe, so bit 0x02 stays set
            // and payment_page_url gets its null default. This happens through Kotlin's synthetic
            // constructor, which takes two Strings, the mask and a marker; the lookup is cached in
            // constructorRef.
            val localConstructor: Constructor<CustomRequestPaymentResponse> = constructorRef
                    ?: CustomRequestPaymentResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            localConstructor.newInstance(
                    message,
                    paymentPageUrl,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects a null value with NullPointerException, then writes message before payment_page_url.
     */
    override fun toJson(writer: JsonWriter, value_: CustomRequestPaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("payment_page_url")
        nullableStringAdapter.toJson(writer, value_.paymentPageUrl)
        writer.endObject()
    }
}
