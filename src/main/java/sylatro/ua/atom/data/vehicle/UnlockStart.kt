/*
 * Carries three nullable values from an unlock-start reply, each read from a snake_case JSON key.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockStart(@Json(name = "noke_command") val nokeCommand: String?,
                       @Json(name = "active_ride_id") val activeRideId: Int?,
                       @Json(name = "manual_locker_code") val manualLockerCode: String?)
