package sylatro.ua.atom.features.profile

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    override val contentLayoutId: Int = R.layout.profile_fragment
    override val viewModel: ProfileViewModel by viewModels()
}
