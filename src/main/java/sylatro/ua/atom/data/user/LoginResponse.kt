/*
 * Reply of login and register; UserRepository stores its access token in preferences.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "access_token") val accessToken: String
)
