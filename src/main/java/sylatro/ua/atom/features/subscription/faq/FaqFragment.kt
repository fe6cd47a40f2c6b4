/*
 * FAQ screen that uses the same GlobalData string for its toolbar title as the subscription screen
 * uses on its FAQ label. It loads FaqViewModel's link into the layout's WebView.
 */
package sylatro.ua.atom.features.subscription.faq

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.navigationdrawer.initToolbar
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    override val contentLayoutId: Int = R.layout.faq_fragment
    override val viewModel: FaqViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, GlobalData.getString("subscription.faq"))
        // When link is null, no page is loaded into the WebView.
        viewModel.link?.let { view.findViewById<WebView>(R.id.webView).loadUrl(it) }
    }
}
