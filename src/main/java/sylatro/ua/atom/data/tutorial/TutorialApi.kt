/*
 * Fetches short tutorials filtered by the type query parameter and returns them as a Tutorials
 * object.
 */
package sylatro.ua.atom.data.tutorial

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TutorialApi {

    @GET("tutorials/short")
    @Headers("Accept: application/json")
    suspend fun getShortTutorials(
        @Query("type") type: String
    ): Tutorials
}
