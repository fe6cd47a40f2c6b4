/*
 * Shows a single localized line telling the user that identity verification is needed; the text
 * comes from GlobalData under a fixed key.
 */
package sylatro.ua.atom.features.dialog.identityverification

import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

/**
 * Tells that the documents must be verified before a vehicle can be taken.
 */
@AndroidEntryPoint
class IdentityVerificationRequiredDialog : Hilt_IdentityVerificationRequiredDialog() {

    override val contentLayoutId: Int = R.layout.identity_verification_required_dialog
    override val viewModel: IdentityVerificationRequiredViewModel by viewModels()

    /**
     * The layout's root view must be a TextView, or this cast throws ClassCastException.
     */
    override fun setLocalization() {
        (requireView() as TextView).text = GlobalData.getString("alert.identity.verification.required.title")
    }
}
