/*
 * Passes each payment request to PaymentApi unchanged and wraps the reply in Result through the
 * inherited getResource, so callers get a Result instead of the bare reply; it holds no state of
 * its own.
 */
package sylatro.ua.atom.data.payment

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.features.wallet.AutoTopUpRequest

@Singleton
class PaymentRepository @Inject constructor(
    private val paymentApi: PaymentApi
) : Repository() {

    suspend fun topUpOptions(): Result<TopUpResponse> =
        getResource { paymentApi.getTopUpOptions() }

    /**
     * Only the request's isEnabled flag is sent.
     */
    suspend fun autoTopUpRequest(request: AutoTopUpRequest): Result<Unit> =
        getResource { paymentApi.setAutoTopUp(request.isEnabled) }

    suspend fun confirmPaymentIntent(paymentIntentId: String?, amount: Int): Result<ConfirmPaymentIntentResponse> =
        getResource { paymentApi.confirmPaymentIntent(paymentIntentId, amount) }

    suspend fun createAndConfirmPaymentIntent(
        paymentMethodId: String?,
        amount: Int
    ): Result<CreateAndConfirmPaymentIntentResponse> =
        getResource { paymentApi.createAndConfirmPaymentIntent(paymentMethodId, amount) }
}
