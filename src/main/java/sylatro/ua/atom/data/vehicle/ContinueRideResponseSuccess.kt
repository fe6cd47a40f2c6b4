package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContinueRideResponseSuccess(
    val message: String?
)
