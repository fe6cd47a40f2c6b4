/*
 * Retrofit declarations for the wallet's payment requests: top-up options, the auto top-up switch
 * and the two payment-intent calls. Each call suspends until its reply is parsed into the return
 * type.
 */
package sylatro.ua.atom.data.payment

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentApi {

    @GET("user/payment/topup/options")
    @Headers("Accept: application/json")
    suspend fun getTopUpOptions(): TopUpResponse

    /**
     * Returns Unit, so no reply body is parsed.
     */
    @FormUrlEncoded
    @POST("user/payment/topup/auto")
    @Headers("Accept: application/json")
    suspend fun setAutoTopUp(
        @Field("is_auto_topup_enabled") isAutoTopUpEnabled: Boolean
    )

    /**
     * A null id is left out of the form body.
     */
    @FormUrlEncoded
    @POST("user/payment/intent/confirm")
    @Headers("Accept: application/json")
    suspend fun confirmPaymentIntent(
        @Field("payment_intent_id") paymentIntentId: String?,
        @Field("amount") amount: Int
    ): ConfirmPaymentIntentResponse

    /**
     * Sends a payment method id instead of an intent id; a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/payment/intent/create")
    @Headers("Accept: application/json")
    suspend fun createAndConfirmPaymentIntent(
        @Field("payment_method_id") paymentMethodId: String?,
        @Field("amount") amount: Int
    ): CreateAndConfirmPaymentIntentResponse
}
