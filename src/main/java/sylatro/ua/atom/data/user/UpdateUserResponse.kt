package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserResponse(
    val message: String?
)
