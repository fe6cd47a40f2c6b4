package sylatro.ua.atom.features.login.error

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class LoginFailedUserNotFoundDialog : Hilt_LoginFailedUserNotFoundDialog() {

    override val contentLayoutId: Int = R.layout.login_failed_user_not_found_dialog
    override val viewModel: LoginFailedUserNotFoundViewModel by viewModels()
}
