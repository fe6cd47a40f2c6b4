/*
 * Screen where the user confirms the SMS code sent to their phone. It shows the number from the
 * view model's arguments and starts the resend countdown. It verifies the code when Confirm is
 * tapped or when a code arrives on the view model's flow. A confirmed login continues through
 * loginUser and getUser, while a registration sets a flag in the previous screen's saved state and
 * pops. Every view model call gets the view lifecycle scope.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment() {

    override val contentLayoutId: Int = R.layout.phone_confirmation_fragment
    override val viewModel: PhoneConfirmationViewModel by viewModels()

    /**
     * These getters look the view up on every access and throw if no view exists.
     */
    private val code get() = requireView().findViewById<EditText>(R.id.code)
    private val confirm get() = requireView().findViewById<Button>(R.id.confirm)
    private val resend get() = requireView().findViewById<Button>(R.id.resend)
    /**
     * Shared failure handler for the verify chain; it turns Confirm back on, after verify() hands
     * the view model a callback that turns it off.
     */
    private val onError: () -> Unit = { confirm.isEnabled = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        view.findViewById<TextView>(R.id.phone).text = "${viewModel.args.phoneCountryCode} ${viewModel.args.phoneNumber}"
        confirm.setOnClickListener { verify() }
        resend.setOnClickListener {
            // ::startTimer restarts the countdown, and the last callback pops back to the previous
            // screen.
            viewModel.requestSMS(scope, ::startTimer, { }, { findNavController().popBackStack() })
        }
        // Started as soon as the view exists, so Resend begins disabled.
        startTimer()
        // The SMS Retriever hands over the code; it can also be typed.
        scope.launch {
            // Each code received fills the field and is verified at once, with no tap needed.
            viewModel.phoneNumberVerificationCode.collect {
                code.setText(it)
                verify()
            }
        }
    }

    private fun startTimer() {
        val timer = requireView().findViewById<TextView>(R.id.timer)
        resend.isEnabled = false
        // Each tick shows the value divided by 1000. The end block clears the label and turns
        // Resend back on.
        viewModel.startTimer(viewLifecycleOwner.lifecycleScope, { timer.text = (it / 1000).toString() }) {
            timer.text = ""
            resend.isEnabled = true
        }
    }

    /**
     * A confirmed login signs in and opens the map; a confirmed registration returns to the form, which then
     * creates the account.
     */
    private fun verify() {
        val scope = viewLifecycleOwner.lifecycleScope
        viewModel.verifySmsCode(scope, code.text.toString(), { confirm.isEnabled = false }, {
            if (viewModel.args.isLogin) {
                // Login is followed by fetching the user; onError handles a failure of either
                // step.
                viewModel.loginUser(scope, { viewModel.getUser(scope, onError) }, onError)
            } else {
                // With no previous entry, the flag is not stored, but the pop still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_PHONE_CONFIRMED, true)
                findNavController().popBackStack()
            }
        }, onError)
    }

    override fun setLocalization() {
        confirm.text = GlobalData.getString("confirm.button")
        resend.text = GlobalData.getString("resend.code.button")
    }

    companion object {
        /**
         * Key under which the previous screen reads the true flag from its saved state.
         */
        const val KEY_PHONE_CONFIRMED = "phoneConfirmed"
    }
}
