/*
 * Vehicle status reply: availability, the vehicle read from the scooter key, and flags for
 * document verification, opening the wallet or saving a card. Every field has a default.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json

data class VehicleStatusResponse(
    val message: String? = null,
    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean? = null,
    @Json(name = "action_save_card")
    val actionSaveCard: Boolean = false,
    @Json(name = "is_available")
    val isAvailable: Boolean? = null,
    @Json(name = "scooter")
    val vehicle: Vehicle? = null
)
