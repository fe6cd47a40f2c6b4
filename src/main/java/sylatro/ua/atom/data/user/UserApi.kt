/*
 * Retrofit declarations for account requests. Sign-in runs in order. requestSms returns a phone
 * token, and resendSms can send a new code for it. verifySms trades the token and code for a
 * verified token, which login or register takes to return an access token. The other calls read or
 * change the signed-in user.
 */
package sylatro.ua.atom.data.user

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {

    @GET("user")
    @Headers("Accept: application/json")
    suspend fun getUser(): User

    /**
     * The country code and the number travel as separate fields.
     */
    @FormUrlEncoded
    @POST("user/sms/request")
    @Headers("Accept: application/json")
    suspend fun requestSms(
        @Field("phone_country_code") phoneCountryCode: String,
        @Field("phone_number") phoneNumber: String
    ): RequestSmsResponse

    /**
     * Sends a new code for a phone token that requestSms gave out.
     */
    @FormUrlEncoded
    @POST("user/sms/resend")
    @Headers("Accept: application/json")
    suspend fun resendSms(
        @Field("phone_token") phoneToken: String
    ): RequestSmsResponse

    @FormUrlEncoded
    @POST("user/sms/verify")
    @Headers("Accept: application/json")
    suspend fun verifySms(
        @Field("phone_token") phoneToken: String,
        @Field("sms_code") smsCode: String
    ): VerifySmsCodeResponse

    /**
     * Takes a verified phone token.
     */
    @FormUrlEncoded
    @POST("user/login")
    @Headers("Accept: application/json")
    suspend fun login(
        @Field("phone_token") phoneToken: String
    ): LoginResponse

    /**
     * A null phone token is left out of the form body.
     */
    @FormUrlEncoded
    @POST("user/register")
    @Headers("Accept: application/json")
    suspend fun register(
        @Field("phone_token") phoneToken: String?,
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("agree_to_marketing") agreeToMarketing: Boolean
    ): LoginResponse

    /**
     * A null field is left out of the form body, so only the given values change.
     */
    @FormUrlEncoded
    @POST("user/update")
    @Headers("Accept: application/json")
    suspend fun updateUser(
        @Field("email") email: String? = null,
        @Field("name") name: String? = null,
        @Field("language_code") languageCode: String? = null,
        @Field("agree_to_marketing") agreeToMarketing: Boolean? = null
    ): UpdateUserResponse

    /**
     * Not form-encoded, so the POST carries no fields.
     */
    @POST("user/card/delete")
    @Headers("Accept: application/json")
    suspend fun deleteCard(): DeleteCardResponse

    /**
     * Answers with the same shape as updateUser.
     */
    @FormUrlEncoded
    @POST("user/promo")
    @Headers("Accept: application/json")
    suspend fun applyPromoCode(@Field("code") code: String): UpdateUserResponse
}
