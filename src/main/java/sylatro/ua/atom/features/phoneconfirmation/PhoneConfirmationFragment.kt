package sylatro.ua.atom.features.phoneconfirmation

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment() {

    override val contentLayoutId: Int = R.layout.phone_confirmation_fragment
    override val viewModel: PhoneConfirmationViewModel by viewModels()
}
