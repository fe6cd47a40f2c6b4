/*
 * Converts TopUp to and from JSON with Moshi. fromJson reads each key into a local variable and
 * throws if price, bonus or value is null or missing. It also records in an int bitmask which
 * optional code fields appeared. When both codes appeared it calls the plain constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor through reflection, so absent codes
 * get their declared defaults. toJson writes all five keys in a fixed order.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [TopUp] DTO.
 */
class TopUpJsonAdapter(moshi: Moshi) : JsonAdapter<TopUp>() {

    /**
     * Order matters: selectName returns the matched key's position here, and the when branches in
     * fromJson rely on those positions 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "bonus",
        "value",
        "payment_currency_code",
        "payment_country_code"
    )

    /**
     * Holds the reflected defaults constructor after its first lookup, so later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopUp>? = null

    /**
     * Shared by price and bonus, and both reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentCurrencyCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TopUp)"

    override fun fromJson(reader: JsonReader): TopUp {
        var price: String? = null
        var bonus: String? = null
        var value: Int? = null
        var paymentCurrencyCode: String? = null
        var paymentCountryCode: String? = null
        // Starts with every bit set. Bits 3 and 4 are cleared when the fourth and fifth parameters
        // are read, so any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                1 -> {
                    bonus = stringAdapter.fromJson(reader)
                    if (bonus == null) {
                        throw Util.unexpectedNull("bonus", "bonus", reader)
                    }
                }
                2 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                3 -> {
                    paymentCurrencyCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON holds null, so an explicit null stays
                    // null instead of becoming the empty-string default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    paymentCountryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With both codes present, the mask is -1 with bits 8 and 16 cleared, which is -25, so no
        // defaults are needed. If only the currency code is present, the mask is -9 and parsing
        // takes the else branch.
        if (mask == -25) {
            return TopUp(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                paymentCurrencyCode = paymentCurrencyCode,
                paymentCountryCode = paymentCountryCode
            )
        } else {
            // These parameter types mirror TopUp's constructor, followed by the mask int and the
            // marker, which is the shape Kotlin gives its synthetic defaults constructor.
            val localConstructor: Constructor<TopUp> = this.constructorRef ?: TopUp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                price ?: throw Util.missingProperty("price", "price", reader),
                bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                paymentCurrencyCode,
                paymentCountryCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopUp?) {
        // Null input is refused rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("bonus")
        stringAdapter.toJson(writer, value_.bonus)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("payment_currency_code")
        nullableStringAdapter.toJson(writer, value_.paymentCurrencyCode)
        writer.name("payment_country_code")
        nullableStringAdapter.toJson(writer, value_.paymentCountryCode)
        writer.endObject()
    }
}
