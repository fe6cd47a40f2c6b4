/*
 * Lets the fragment's component inject a PaymentErrorDialog instance.
 */
package sylatro.ua.atom.features.payment.error;

public interface PaymentErrorDialog_GeneratedInjector {
  void injectPaymentErrorDialog(PaymentErrorDialog paymentErrorDialog);
}
