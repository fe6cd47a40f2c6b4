package sylatro.ua.atom.features.register

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    override val contentLayoutId: Int = R.layout.register_fragment
    override val viewModel: RegisterViewModel by viewModels()
}
