package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * leftSeconds is how long the code stays valid.
 */
@JsonClass(generateAdapter = true)
data class RequestSmsResponse(
    @Json(name = "phone_token") val phoneToken: String,
    @Json(name = "left_seconds") val leftSeconds: Int
)
