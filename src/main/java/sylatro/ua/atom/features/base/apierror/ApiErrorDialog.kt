/*
 * Error dialog whose layout root is a single TextView, filled from the "message" argument each
 * time the texts are applied.
 */
package sylatro.ua.atom.features.base.apierror

import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

/**
 * Shows the server's message that the navigation argument "message" carries.
 */
@AndroidEntryPoint
class ApiErrorDialog : Hilt_ApiErrorDialog() {

    override val contentLayoutId: Int = R.layout.api_error_dialog
    override val viewModel: ApiErrorViewModel by viewModels()

    /**
     * requireArguments throws when there are no arguments, and a missing "message" gives null and
     * therefore an empty text. The cast needs the layout's root view to be a TextView.
     */
    override fun setLocalization() {
        (requireView() as TextView).text = requireArguments().getString("message")
    }
}
