/*
 * Lets the fragment's component inject a WebViewPaymentFragment.
 */
package sylatro.ua.atom.features.payment;

public interface WebViewPaymentFragment_GeneratedInjector {
  void injectWebViewPaymentFragment(WebViewPaymentFragment webViewPaymentFragment);
}
