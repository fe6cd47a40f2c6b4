package sylatro.ua.atom.features.login

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val contentLayoutId: Int = R.layout.login_fragment
    override val viewModel: LoginViewModel by viewModels()
}
