package sylatro.ua.atom.features.webview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    override val contentLayoutId: Int = R.layout.web_view_fragment
    override val viewModel: WebViewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = viewModel.title
    }
}
