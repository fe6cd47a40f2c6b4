package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The returned token is the verified one that login and register take.
 */
@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(
    @Json(name = "phone_token") val phoneToken: String
)
