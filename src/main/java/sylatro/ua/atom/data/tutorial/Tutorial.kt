/*
 * One tutorial's text and image link; any field may be null.
 */
package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.Json
import java.io.Serializable

data class Tutorial(
    val title: String?,
    val description: String?,
    @Json(name = "image_url") val imageUrl: String?
) : Serializable
