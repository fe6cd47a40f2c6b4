/*
 * Lists the payment providers as enum constants; isStripe compares the string value with Stripe's.
 */
package sylatro.ua.atom.data.payment

enum class PaymentProvider(val value: String) {
    CONCORD("CONCORD"),
    BAMBORA("BAMBORA"),
    SWEDBANK("SWEDBANK"),
    STRIPE("STRIPE"),
    ADYEN("ADYEN"),
    HYPERPAY("HYPERPAY"),
    NO_PROVIDER("NO_PROVIDER");

    val isStripe: Boolean get() = value == STRIPE.value
}
