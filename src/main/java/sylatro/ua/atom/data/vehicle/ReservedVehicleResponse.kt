/*
 * Holds the save-card flag and vehicle of a reserved-vehicle reply, each with a default for when
 * its key is absent.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservedVehicleResponse(@Json(name = "action_save_card") val actionSaveCard: Boolean = false, @Json(name = "scooter") val vehicle: Vehicle? = null)
