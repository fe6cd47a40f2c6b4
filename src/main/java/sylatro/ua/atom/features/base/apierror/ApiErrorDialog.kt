package sylatro.ua.atom.features.base.apierror

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class ApiErrorDialog : Hilt_ApiErrorDialog() {

    override val contentLayoutId: Int = R.layout.api_error_dialog
    override val viewModel: ApiErrorViewModel by viewModels()
}
