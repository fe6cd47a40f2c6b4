package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "is_verified",
      "is_document_verification_required",
      "left_verification_seconds",
      "fleets",
      "is_credit_card_saved",
      "debt",
      "balance_amount",
      "bonus_amount",
      "total_amount",
      "referral_code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVerified")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "leftVerificationSeconds")

  private val nullableListOfFleetAdapter: JsonAdapter<List<Fleet>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Fleet::class.java),
      emptySet(), "fleets")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCreditCardSaved")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "debt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "balanceAmount")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var isVerified: Boolean? = false
    var isDocumentVerificationRequired: Boolean? = false
    var leftVerificationSeconds: Float? = null
    var fleets: List<Fleet>? = null
    var isCreditCardSaved: Boolean? = null
    var debt: Int? = null
    var balanceAmount: String? = null
    var bonusAmount: String? = null
    var total: String? = null
    var referralCode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
              "is_verified", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isDocumentVerificationRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDocumentVerificationRequired",
              "is_document_verification_required", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          leftVerificationSeconds = nullableFloatAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fleets = nullableListOfFleetAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isCreditCardSaved = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          debt = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          balanceAmount = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          bonusAmount = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          total = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          referralCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          isVerified = isVerified!!,
          isDocumentVerificationRequired = isDocumentVerificationRequired!!,
          leftVerificationSeconds = leftVerificationSeconds,
          fleets = fleets,
          isCreditCardSaved = isCreditCardSaved,
          debt = debt,
          balanceAmount = balanceAmount,
          bonusAmount = bonusAmount,
          total = total,
          referralCode = referralCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<User> = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Float::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          isVerified,
          isDocumentVerificationRequired,
          leftVerificationSeconds,
          fleets,
          isCreditCardSaved,
          debt,
          balanceAmount,
          bonusAmount,
          total,
          referralCode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("is_document_verification_required")
    booleanAdapter.toJson(writer, value_.isDocumentVerificationRequired)
    writer.name("left_verification_seconds")
    nullableFloatAdapter.toJson(writer, value_.leftVerificationSeconds)
    writer.name("fleets")
    nullableListOfFleetAdapter.toJson(writer, value_.fleets)
    writer.name("is_credit_card_saved")
    nullableBooleanAdapter.toJson(writer, value_.isCreditCardSaved)
    writer.name("debt")
    nullableIntAdapter.toJson(writer, value_.debt)
    writer.name("balance_amount")
    nullableStringAdapter.toJson(writer, value_.balanceAmount)
    writer.name("bonus_amount")
    nullableStringAdapter.toJson(writer, value_.bonusAmount)
    writer.name("total_amount")
    nullableStringAdapter.toJson(writer, value_.total)
    writer.name("referral_code")
    nullableStringAdapter.toJson(writer, value_.referralCode)
    writer.endObject()
  }
}
