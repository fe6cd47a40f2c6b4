/*
 * Reply body of confirmPaymentIntent; message is null when the server sends none.
 */
package sylatro.ua.atom.data.payment


data class ConfirmPaymentIntentResponse(
    val message: String?
)
