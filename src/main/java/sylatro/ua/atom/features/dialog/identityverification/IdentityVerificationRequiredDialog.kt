package sylatro.ua.atom.features.dialog.identityverification

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class IdentityVerificationRequiredDialog : Hilt_IdentityVerificationRequiredDialog() {

    override val contentLayoutId: Int = R.layout.identity_verification_required_dialog
    override val viewModel: IdentityVerificationRequiredViewModel by viewModels()
}
