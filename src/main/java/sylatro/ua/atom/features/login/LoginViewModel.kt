/*
 * Holds the country and phone number passed to the login screen and starts either the SMS request
 * or navigation to phone confirmation.
 */
package sylatro.ua.atom.features.login

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * The !! throws NullPointerException when the key is absent, at the moment the ViewModel is
     * built.
     */
    val country: Country = savedStateHandle["country"]!!
    val phoneNumber: String = savedStateHandle["phoneNumber"]!!

    fun requestSms(
        coroutineScope: CoroutineScope,
        phoneCountryCode: String,
        phoneNumber: String,
        showLoading: () -> Unit,
        onError: () -> Unit
    ) {
        // Launched in the caller's scope, so the request is cancelled along with that scope.
        coroutineScope.launch { sendRequestSms(showLoading, phoneCountryCode, phoneNumber, onError, coroutineScope) }
    }

    fun navigateToPhoneConfirmationFragment(
        phoneCountryCode: String,
        phoneNumber: String,
        phoneToken: String,
        leftSeconds: Int
    ) {
        // Always passes isLogin = true to the confirmation screen.
        navigate(
            LoginFragmentDirections.actionLoginFragmentToPhoneConfirmationFragment(
                true, phoneCountryCode, phoneNumber, phoneToken, leftSeconds
            )
        )
    }
}
