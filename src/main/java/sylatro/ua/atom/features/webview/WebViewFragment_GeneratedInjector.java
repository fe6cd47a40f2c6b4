/*
 * The component is cast to this interface in Hilt_WebViewFragment.inject() to inject the fragment.
 */
package sylatro.ua.atom.features.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
