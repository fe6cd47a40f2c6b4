package sylatro.ua.atom.data.tutorial

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tutorials(
    val tutorials: List<Tutorial>
) : Serializable
