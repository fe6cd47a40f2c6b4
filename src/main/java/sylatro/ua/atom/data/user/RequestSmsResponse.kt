package sylatro.ua.atom.data.user

import com.squareup.moshi.Json

/**
 * leftSeconds is how long the code stays valid.
 */
data class RequestSmsResponse(
    @Json(name = "phone_token") val phoneToken: String,
    @Json(name = "left_seconds") val leftSeconds: Int
)
