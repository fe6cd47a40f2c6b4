/*
 * Converts the app settings reply between JSON and Settings. fromJson reads the object once,
 * matching each key against options by position, reading it with the adapter for its type and
 * clearing that position's bit in mask0; keys it doesn't know are skipped. When all 29 bits are
 * cleared it calls the Settings constructor directly; otherwise it passes the values and mask0 to
 * Kotlin's defaults constructor, found by reflection and cached in constructorRef, so that
 * Settings supplies each missing key's default. toJson writes every property under the same keys
 * in the same order. The key order in options, the branch numbers, the bit positions and the
 * constructor parameter list must stay aligned.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sylatro.ua.atom.data.payment.PaymentProvider

/**
 * Looks up its property adapters from moshi once, when it is constructed.
 */
class SettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Settings>() {
  /**
   * selectName returns a key's position in this list, so position n pairs with branch n in
   * fromJson and bit n of mask0; inserting or reordering a key means renumbering all three.
   * Preparing the names once lets the reader match keys without building strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "is_document_verification_enabled",
      "is_referral_enabled",
      "is_support_phone_enabled",
      "is_support_email_enabled",
      "is_support_faq_enabled",
      "is_support_chat_enabled",
      "is_topup_flow_enabled",
      "is_end_ride_photo_required",
      "history_placeholder_image_link",
      "support_image_link",
      "terms_link",
      "faq_link",
      "policy_link",
      "referral_hashtag",
      "payment_provider",
      "show_terms_checkbox",
      "deeplink_to_app",
      "scan_to_ride_flow",
      "map_side_buttons_flow",
      "scan_button_bottom",
      "document_upload_count",
      "document_verification_provider",
      "show_subscription_in_sidebar",
      "is_user_location_mandatory",
      "is_save_card_required_to_enter_code",
      "is_user_end_location_mandatory",
      "marketing_emails_checkbox_enabled",
      "update_required",
      "update_link")

  /**
   * Shared by every Boolean property; the third argument only names a property in lookup error
   * messages. Boolean::class.java is the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDocumentVerificationEnabled")

  /**
   * Used for the two links that may not be null; each read through it is checked, and a null fails
   * the parse.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "historyPlaceholderImageLink")

  /**
   * Same String lookup as stringAdapter; the only difference is that fromJson keeps a null read
   * through this one, for the properties Settings lets be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "termsLink")

  private val paymentProviderAdapter: JsonAdapter<PaymentProvider> = moshi.adapter(PaymentProvider::class.java,
      emptySet(), "paymentProvider")

  /**
   * javaObjectType gives Integer rather than int, so a JSON null for documentUploadCount reads as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "documentUploadCount")

  @Volatile
  private var constructorRef: Constructor<Settings>? = null

  /**
   * The capacity 30 is exactly the length of the text built, so the builder never grows.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Settings").append(')') }

  override fun fromJson(reader: JsonReader): Settings {
    // These starting values are placeholders: for a key that never appears, the value passed on is
    // ignored because its mask bit is still set, and Settings' default is used instead.
    var isDocumentVerificationEnabled: Boolean? = false
    var isReferralEnabled: Boolean? = false
    var isSupportPhoneEnabled: Boolean? = false
    var isSupportEmailEnabled: Boolean? = false
    var isSupportFaqEnabled: Boolean? = false
    var isSupportChatEnabled: Boolean? = false
    var isTopupFlowEnabled: Boolean? = false
    var isEndRidePhotoRequired: Boolean? = false
    var historyPlaceholderImageLink: String? = null
    var supportImageLink: String? = null
    var termsLink: String? = null
    var faqLink: String? = null
    var policyLink: String? = null
    var referralHashtag: String? = null
    var paymentProvider: PaymentProvider? = null
    var showTermsCheckbox: Boolean? = false
    var deeplinkToApp: String? = null
    var scanToRideFlow: Boolean? = false
    var mapSideButtonsFlow: Boolean? = false
    var scanButtonBottom: Boolean? = false
    var documentUploadCount: Int? = null
    var documentVerificationProvider: String? = null
    var showSubscriptionInSidebar: Boolean? = false
    var isUserLocationMandatory: Boolean? = false
    var isSaveCardRequiredToEnterPromoCode: Boolean? = false
    var isUserEndLocationMandatory: Boolean? = false
    var marketingEmailsCheckboxEnabled: Boolean? = false
    var updateRequired: Boolean? = false
    var updateLink: String? = null
    // -1 has all 32 bits set, meaning every parameter still takes its default, and each key read
    // clears its own bit. A reply holding only "faq_link" and "update_required" clears bits 11 and
    // 27 and leaves 0xf7fff7ff, which is not 0xe0000000, so the defaults constructor runs.
    var mask0 = -1
    // Fails unless the reply is a JSON object; keys are matched by name, so their order in the
    // reply does not matter.
    reader.beginObject()
    // An empty object {} reads no keys, leaves mask0 at -1 and builds Settings wholly from its
    // defaults through reflection.
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins; its bit is already
      // cleared.
      when (reader.selectName(options)) {
        // A JSON null for a non-null property fails the whole parse with a JsonDataException
        // naming the property, the key and the reader's path; it does not fall back to the
        // default.
        0 -> {
          isDocumentVerificationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDocumentVerificationEnabled",
              "is_document_verification_enabled", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isReferralEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReferralEnabled",
              "is_referral_enabled", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isSupportPhoneEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportPhoneEnabled",
              "is_support_phone_enabled", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isSupportEmailEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportEmailEnabled",
              "is_support_email_enabled", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSupportFaqEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportFaqEnabled",
              "is_support_faq_enabled", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isSupportChatEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupportChatEnabled",
              "is_support_chat_enabled", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isTopupFlowEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTopupFlowEnabled",
              "is_topup_flow_enabled", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isEndRidePhotoRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEndRidePhotoRequired",
              "is_end_ride_photo_required", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // Unlike the other strings, this link and support_image_link may not be null.
        8 -> {
          historyPlaceholderImageLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyPlaceholderImageLink",
              "history_placeholder_image_link", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          supportImageLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportImageLink",
              "support_image_link", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        // A null read still clears bit 10, so an explicit null overrides whatever default Settings
        // declares, while a missing key keeps that default.
        10 -> {
          termsLink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          faqLink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          policyLink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          referralHashtag = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        // payment_provider, when sent, must be non-null; when it is missing, Settings' default
        // applies through the mask.
        14 -> {
          paymentProvider = paymentProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProvider",
              "payment_provider", reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          showTermsCheckbox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTermsCheckbox",
              "show_terms_checkbox", reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          deeplinkToApp = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          scanToRideFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanToRideFlow",
              "scan_to_ride_flow", reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          mapSideButtonsFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapSideButtonsFlow",
              "map_side_buttons_flow", reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          scanButtonBottom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanButtonBottom",
              "scan_button_bottom", reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        // The only Int property; an explicit null is kept, while a missing key falls back to the
        // default.
        20 -> {
          documentUploadCount = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          documentVerificationProvider = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          showSubscriptionInSidebar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showSubscriptionInSidebar",
              "show_subscription_in_sidebar", reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isUserLocationMandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserLocationMandatory",
              "is_user_location_mandatory", reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        // Key and property names differ here: is_save_card_required_to_enter_code fills
        // isSaveCardRequiredToEnterPromoCode.
        24 -> {
          isSaveCardRequiredToEnterPromoCode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaveCardRequiredToEnterPromoCode",
              "is_save_card_required_to_enter_code", reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          isUserEndLocationMandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserEndLocationMandatory",
              "is_user_end_location_mandatory", reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          marketingEmailsCheckboxEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketingEmailsCheckboxEnabled",
              "marketing_emails_checkbox_enabled", reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          updateRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateRequired",
              "update_required", reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          updateLink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName leaves the value in place, so it is skipped too, whole with any nested
          // objects or arrays, and keys this adapter doesn't know are ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for any enclosing
    // parse.
    reader.endObject()
    // Only 29 keys exist, clearing bits 0 to 28, and bits 29 to 31 stay set from the initial -1,
    // so 0xe0000000 means every key was read. Each non-null property was then checked as it was
    // read, so none of the !! below can fail.
    if (mask0 == 0xe0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Settings(
          isDocumentVerificationEnabled = isDocumentVerificationEnabled!!,
          isReferralEnabled = isReferralEnabled!!,
          isSupportPhoneEnabled = isSupportPhoneEnabled!!,
          isSupportEmailEnabled = isSupportEmailEnabled!!,
          isSupportFaqEnabled = isSupportFaqEnabled!!,
          isSupportChatEnabled = isSupportChatEnabled!!,
          isTopupFlowEnabled = isTopupFlowEnabled!!,
          isEndRidePhotoRequired = isEndRidePhotoRequired!!,
          historyPlaceholderImageLink = historyPlaceholderImageLink!!,
          supportImageLink = supportImageLink!!,
          termsLink = termsLink,
          faqLink = faqLink,
          policyLink = policyLink,
          referralHashtag = referralHashtag,
          paymentProvider = paymentProvider!!,
          showTermsCheckbox = showTermsCheckbox!!,
          deeplinkToApp = deeplinkToApp,
          scanToRideFlow = scanToRideFlow!!,
          mapSideButtonsFlow = mapSideButtonsFlow!!,
          scanButtonBottom = scanButtonBottom!!,
          documentUploadCount = documentUploadCount,
          documentVerificationProvider = documentVerificationProvider,
          showSubscriptionInSidebar = showSubscriptionInSidebar!!,
          isUserLocationMandatory = isUserLocationMandatory!!,
          isSaveCardRequiredToEnterPromoCode = isSaveCardRequiredToEnterPromoCode!!,
          isUserEndLocationMandatory = isUserEndLocationMandatory!!,
          marketingEmailsCheckboxEnabled = marketingEmailsCheckboxEnabled!!,
          updateRequired = updateRequired!!,
          updateLink = updateLink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Settings> = this.constructorRef ?:
          Settings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, PaymentProvider::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored for later parses. The lookup lists the 29 parameter types in Settings' order,
        // then an int for the mask and DefaultConstructorMarker, which is the shape of Kotlin's
        // defaults constructor; the Booleans are primitive and the nullable Int is Integer, so
        // changing any Settings parameter means changing this list.
        this.constructorRef = it }
      // Values go in parameter order with mask0 after them; each parameter whose bit is still set
      // gets Settings' default and its placeholder is ignored. An exception thrown inside the
      // constructor comes out wrapped in InvocationTargetException on this path, unlike the direct
      // call above.
      return localConstructor.newInstance(
          isDocumentVerificationEnabled,
          isReferralEnabled,
          isSupportPhoneEnabled,
          isSupportEmailEnabled,
          isSupportFaqEnabled,
          isSupportChatEnabled,
          isTopupFlowEnabled,
          isEndRidePhotoRequired,
          historyPlaceholderImageLink,
          supportImageLink,
          termsLink,
          faqLink,
          policyLink,
          referralHashtag,
          paymentProvider,
          showTermsCheckbox,
          deeplinkToApp,
          scanToRideFlow,
          mapSideButtonsFlow,
          scanButtonBottom,
          documentUploadCount,
          documentVerificationProvider,
          showSubscriptionInSidebar,
          isUserLocationMandatory,
          isSaveCardRequiredToEnterPromoCode,
          isUserEndLocationMandatory,
          marketingEmailsCheckboxEnabled,
          updateRequired,
          updateLink,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in options order, under the keys fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: Settings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_document_verification_enabled")
    booleanAdapter.toJson(writer, value_.isDocumentVerificationEnabled)
    writer.name("is_referral_enabled")
    booleanAdapter.toJson(writer, value_.isReferralEnabled)
    writer.name("is_support_phone_enabled")
    booleanAdapter.toJson(writer, value_.isSupportPhoneEnabled)
    writer.name("is_support_email_enabled")
    booleanAdapter.toJson(writer, value_.isSupportEmailEnabled)
    writer.name("is_support_faq_enabled")
    booleanAdapter.toJson(writer, value_.isSupportFaqEnabled)
    writer.name("is_support_chat_enabled")
    booleanAdapter.toJson(writer, value_.isSupportChatEnabled)
    writer.name("is_topup_flow_enabled")
    booleanAdapter.toJson(writer, value_.isTopupFlowEnabled)
    writer.name("is_end_ride_photo_required")
    booleanAdapter.toJson(writer, value_.isEndRidePhotoRequired)
    writer.name("history_placeholder_image_link")
    stringAdapter.toJson(writer, value_.historyPlaceholderImageLink)
    writer.name("support_image_link")
    stringAdapter.toJson(writer, value_.supportImageLink)
    // If the writer does not serialize nulls, a null termsLink leaves out "terms_link" entirely;
    // reading that JSON back keeps bit 10 set and takes the defaults constructor, so termsLink
    // becomes Settings' default rather than null.
    writer.name("terms_link")
    nullableStringAdapter.toJson(writer, value_.termsLink)
    writer.name("faq_link")
    nullableStringAdapter.toJson(writer, value_.faqLink)
    writer.name("policy_link")
    nullableStringAdapter.toJson(writer, value_.policyLink)
    writer.name("referral_hashtag")
    nullableStringAdapter.toJson(writer, value_.referralHashtag)
    writer.name("payment_provider")
    paymentProviderAdapter.toJson(writer, value_.paymentProvider)
    writer.name("show_terms_checkbox")
    booleanAdapter.toJson(writer, value_.showTermsCheckbox)
    writer.name("deeplink_to_app")
    nullableStringAdapter.toJson(writer, value_.deeplinkToApp)
    writer.name("scan_to_ride_flow")
    booleanAdapter.toJson(writer, value_.scanToRideFlow)
    writer.name("map_side_buttons_flow")
    booleanAdapter.toJson(writer, value_.mapSideButtonsFlow)
    writer.name("scan_button_bottom")
    booleanAdapter.toJson(writer, value_.scanButtonBottom)
    writer.name("document_upload_count")
    // A null documentUploadCount is written the same way as a null termsLink.
    nullableIntAdapter.toJson(writer, value_.documentUploadCount)
    writer.name("document_verification_provider")
    nullableStringAdapter.toJson(writer, value_.documentVerificationProvider)
    writer.name("show_subscription_in_sidebar")
    booleanAdapter.toJson(writer, value_.showSubscriptionInSidebar)
    writer.name("is_user_location_mandatory")
    booleanAdapter.toJson(writer, value_.isUserLocationMandatory)
    writer.name("is_save_card_required_to_enter_code")
    booleanAdapter.toJson(writer, value_.isSaveCardRequiredToEnterPromoCode)
    writer.name("is_user_end_location_mandatory")
    booleanAdapter.toJson(writer, value_.isUserEndLocationMandatory)
    writer.name("marketing_emails_checkbox_enabled")
    booleanAdapter.toJson(writer, value_.marketingEmailsCheckboxEnabled)
    writer.name("update_required")
    booleanAdapter.toJson(writer, value_.updateRequired)
    writer.name("update_link")
    nullableStringAdapter.toJson(writer, value_.updateLink)
    // Closes the object opened by beginObject above; the writer needs each open object closed
    // before it can be finished.
    writer.endObject()
  }
}
