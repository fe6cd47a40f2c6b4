/*
 * Dialog telling the user that no account matched, with a button to create one. The layout id and
 * view model are given to the base dialog through its overrides. The button pops the navigation
 * back stack down to registerFragment. setLocalization() fills the title, description and button
 * text from GlobalData keys.
 */
package sylatro.ua.atom.features.login.error

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

/**
 * Shown when a confirmed phone number has no account; its button returns to the register screen.
 */
@AndroidEntryPoint
class LoginFailedUserNotFoundDialog : Hilt_LoginFailedUserNotFoundDialog() {

    override val contentLayoutId: Int = R.layout.login_failed_user_not_found_dialog
    /**
     * Scoped to this dialog, so the view model goes away with it.
     */
    override val viewModel: LoginFailedUserNotFoundViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.register).setOnClickListener {
            // With inclusive set to false, registerFragment stays on the stack and becomes the
            // shown screen; if it is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.registerFragment, false)
        }
    }

    override fun setLocalization() {
        // requireView() throws when no view exists, so this may only run while the dialog's view
        // is alive.
        val view = requireView()
        view.findViewById<TextView>(R.id.title).text = GlobalData.getString("alert.user.not.found.title")
        view.findViewById<TextView>(R.id.description).text = GlobalData.getString("alert.user.not.found.description")
        view.findViewById<TextView>(R.id.register).text = GlobalData.getString("create.account.button")
    }
}
