/*
 * Login screen: shows the country and its dialling code, prefills the phone number from
 * LoginViewModel, and asks the ViewModel for an SMS when the button is tapped.
 */
package sylatro.ua.atom.features.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val contentLayoutId: Int = R.layout.login_fragment
    override val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example a phoneCode of 48 gives "+48", used both in the label and in the SMS
        // request.
        val phoneCountryCode = "+${viewModel.country.phoneCode}"
        val phone = view.findViewById<EditText>(R.id.phone)
        val login = view.findViewById<Button>(R.id.login)
        view.findViewById<TextView>(R.id.country).text = "${viewModel.country.name} $phoneCountryCode"
        phone.setText(viewModel.phoneNumber)
        login.setOnClickListener {
            // Runs in the view's lifecycle scope; the first lambda disables the button and the
            // second, the error callback, enables it again.
            viewModel.requestSms(
                viewLifecycleOwner.lifecycleScope, phoneCountryCode, phone.text.toString(),
                { login.isEnabled = false }, { login.isEnabled = true }
            )
        }
    }

    override fun setLocalization() {
        requireView().findViewById<TextView>(R.id.login).text = GlobalData.getString("login.button")
    }
}
