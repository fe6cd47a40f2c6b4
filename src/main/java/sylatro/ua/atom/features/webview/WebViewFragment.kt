/*
 * Shows the page at the view model's link in the WebView of the web_view_fragment layout, under a
 * toolbar set up with the view model's title. Both values come from the view model, not from the
 * fragment's arguments directly.
 */
package sylatro.ua.atom.features.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    override val contentLayoutId: Int = R.layout.web_view_fragment
    override val viewModel: WebViewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up first. So when link is null, the ?: return on the next statement
        // skips only loadUrl, leaving the toolbar in place and the WebView blank.
        initToolbar(view, viewModel.title)
        // Links open inside this screen rather than in a browser.
        view.findViewById<WebView>(R.id.webView).apply { webViewClient = WebViewClient() }.loadUrl(viewModel.link ?: return)
    }
}
