package sylatro.ua.atom.data.payment.custombaseurl

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Served from the payment base URL (HttpClient.paymentBaseUrl), not the app's base URL.
 */
interface CustomPaymentApi {

    @FormUrlEncoded
    @POST("payment/{provider}/request")
    @Headers("Accept: application/json")
    suspend fun requestPayment(
        @Path("provider") provider: String,
        @Field("amount") amount: Int
    ): CustomRequestPaymentResponse
}
