/*
 * Builds the app's Retrofit network interfaces, one instance each per singleton component. One
 * Retrofit on HttpClient.baseUrl is shared by nine of the interfaces, and only CustomPaymentApi
 * gets a separate Retrofit on paymentBaseUrl. Both Retrofits come from the private retrofit
 * extension, so they share one OkHttp client and one Moshi instance.
 */
package sylatro.ua.atom.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sylatro.ua.atom.data.app.AppApi
import sylatro.ua.atom.data.map.MapApi
import sylatro.ua.atom.data.payment.PaymentApi
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentApi
import sylatro.ua.atom.data.ridehistory.RideHistoryApi
import sylatro.ua.atom.data.subscription.SubscriptionApi
import sylatro.ua.atom.data.tutorial.TutorialApi
import sylatro.ua.atom.data.user.UserApi
import sylatro.ua.atom.data.user.stripe.StripeApi
import sylatro.ua.atom.data.vehicle.VehicleApi
import sylatro.ua.atom.network.HttpClient

@Module
@InstallIn(SingletonComponent::class)
class RetrofitSingletonModule {

    /**
     * Needs HttpClient from the graph; every provider below that takes a Retrofit receives this
     * single instance.
     */
    @Provides
    @Singleton
    fun provideRetrofit(httpClient: HttpClient): Retrofit = httpClient.retrofit(httpClient.baseUrl)

    /**
     * retrofit.create turns the annotated interface into an implementation that sends its calls
     * through the shared Retrofit.
     */
    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideTutorialApi(retrofit: Retrofit): TutorialApi = retrofit.create(TutorialApi::class.java)

    @Provides
    @Singleton
    fun provideVehicleApi(retrofit: Retrofit): VehicleApi = retrofit.create(VehicleApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun provideMapApi(retrofit: Retrofit): MapApi = retrofit.create(MapApi::class.java)

    @Provides
    @Singleton
    fun provideRideHistoryApi(retrofit: Retrofit): RideHistoryApi = retrofit.create(RideHistoryApi::class.java)

    @Provides
    @Singleton
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    /**
     * Has its own Retrofit on the payment base URL, over the same HTTP client.
     */
    @Provides
    @Singleton
    fun provideCustomPaymentApi(httpClient: HttpClient): CustomPaymentApi =
        httpClient.retrofit(httpClient.paymentBaseUrl).create(CustomPaymentApi::class.java)

    @Provides
    @Singleton
    fun provideStripeApi(retrofit: Retrofit): StripeApi = retrofit.create(StripeApi::class.java)

    /**
     * Declared as an extension so okHttpClient is read from the receiver. Retrofit's builder
     * rejects a base URL whose path does not end in a slash, so both baseUrl and paymentBaseUrl
     * must keep that rule.
     */
    private fun HttpClient.retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(HttpClient.moshi))
        .build()
}
