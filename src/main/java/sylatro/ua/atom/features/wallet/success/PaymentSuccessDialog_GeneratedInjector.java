/*
 * The component is cast to this interface in Hilt_PaymentSuccessDialog.inject() to inject the
 * dialog.
 */
package sylatro.ua.atom.features.wallet.success;

public interface PaymentSuccessDialog_GeneratedInjector {
  void injectPaymentSuccessDialog(PaymentSuccessDialog paymentSuccessDialog);
}
