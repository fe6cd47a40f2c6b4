package sylatro.ua.atom.features.contactsupport

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment() {

    override val contentLayoutId: Int = R.layout.contact_support_fragment
    override val viewModel: ContactSupportViewModel by viewModels()
}
