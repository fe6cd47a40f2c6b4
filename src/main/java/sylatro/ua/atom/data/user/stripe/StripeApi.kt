package sylatro.ua.atom.data.user.stripe

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface StripeApi {

    /**
     * The reply is the ephemeral key as raw JSON, which the Stripe SDK reads itself.
     */
    @FormUrlEncoded
    @POST("user/stripe/ephemeral-key")
    @Headers("Accept: application/json")
    suspend fun createEphemeralKey(
        @Field("api_version") apiVersion: String
    ): ResponseBody
}
