package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tutorial(
    val title: String?,
    val description: String?,
    @Json(name = "image_url") val imageUrl: String?
) : Serializable
