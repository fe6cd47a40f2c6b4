package sylatro.ua.atom.data.user

import com.squareup.moshi.Json

/**
 * The returned token is the verified one that login and register take.
 */
data class VerifySmsCodeResponse(
    @Json(name = "phone_token") val phoneToken: String
)
