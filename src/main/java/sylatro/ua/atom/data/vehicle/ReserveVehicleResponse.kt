/*
 * Models a vehicle-reservation JSON reply whose flags and countdown are all optional, with the
 * "scooter" key filling vehicle.
 */
package sylatro.ua.atom.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default for elapsedMillisSinceBootWhenCreated is evaluated for each instance, so it stamps
 * the creation time on the since-boot clock, which wall-clock changes do not shift.
 */
@JsonClass(generateAdapter = true)
data class ReserveVehicleResponse(
    val message: String? = null,

    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,

    @Json(name = "scooter")
    val vehicle: Vehicle? = null,

    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean? = false,

    @Json(name = "action_save_card")
    val actionSaveCard: Boolean = false,

    @Json(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,

    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime(),
)
