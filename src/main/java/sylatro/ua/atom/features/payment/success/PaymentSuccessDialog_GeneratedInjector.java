/*
 * Declares the one method that injects a PaymentSuccessDialog's dependencies.
 */
package sylatro.ua.atom.features.payment.success;

public interface PaymentSuccessDialog_GeneratedInjector {
  void injectPaymentSuccessDialog(PaymentSuccessDialog paymentSuccessDialog);
}
