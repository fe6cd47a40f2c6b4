/*
 * Singleton repository that requests a payment through CustomPaymentApi for a chosen provider and
 * amount.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.payment.PaymentProvider

/**
 * The Custom payment repository.
 */
@Singleton
class CustomPaymentRepository @Inject constructor(
    private val customPaymentApi: CustomPaymentApi
): Repository() {
    /**
     * Lowercases the provider's value before the API call, and getResource returns the call's
     * outcome as a Result.
     */
    suspend fun requestPayment(paymentProvider: PaymentProvider, amount: Int): Result<CustomRequestPaymentResponse> =
        getResource { customPaymentApi.requestPayment(paymentProvider.value.lowercase(), amount) }
}
