/*
 * The view model behind the registration screen. On init it builds a country list from a code
 * table and picks a default country from the network country ISO, falling back to a fixed US
 * entry. createAccount first checks whether documents must be uploaded. It then either requests an
 * SMS code, when no phone token is held, or registers and then fetches the user, each through
 * sendRequest in a coroutine scope the caller supplies. Successful results lead to phone
 * confirmation or the drawer screen, while errors call the caller's onError; the public navigate
 * methods only move to sibling screens.
 */
package sylatro.ua.atom.features.register

import androidx.appcompat.app.AlertDialog
import java.io.File
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Constant
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.user.RequestSmsResponse
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.extensions.getTelephonyManager
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RegisterViewModel @Inject constructor(val analytics: Analytics) :
    BaseViewModel() {

    /**
     * Assigned by checkDefaultCountry during doOnInit; createAccount and navigateToLoginFragment
     * read it, so calling them before init throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    var phoneNumber = ""
    /**
     * An empty list means no document has been captured; createAccount tests this before it sends
     * any request.
     */
    var documentImages: List<File> = emptyList()
    var countries: ArrayList<Country> = arrayListOf()

    /**
     * The order matters: checkDefaultCountry searches the countries list, so loadCountries must
     * fill it first.
     */
    override val doOnInit: () -> Unit = {
        loadCountries()
        checkDefaultCountry()
    }

    private fun loadCountries() {
        Constant.COUNTRIES.forEach { (code, phoneCode) ->
            try {
                // displayCountry is localized to the device's default locale, so "DE" yields
                // "Germany" on an English device; if an entry throws, it is logged and skipped and
                // the remaining countries still load.
                val countryName = Locale("", code).displayCountry
                countries.add(Country(code, phoneCode, countryName))
            } catch (e: Exception) {
                Timber.e(e)
                recordLog("Exception: ${e.localizedMessage} ${e.message}")
            }
        }
    }

    private fun checkDefaultCountry() {
        val tm = context.getTelephonyManager()
        // This is the ISO code of the current network and may be lower case or empty; an empty
        // value matches nothing, so the US fallback is used.
        val countryCode = tm.networkCountryIso
        val defaultCountry = getCountryByCode(countryCode)
        country = defaultCountry ?: getDefaultCountry()
    }

    private fun getCountryByCode(countryCode: String): Country? =
        countries.firstOrNull { it.codeIso.equals(countryCode, true) }

    private fun getDefaultCountry(): Country =
        Country("US", "1", "United States")

    fun createAccount(
        coroutineScope: CoroutineScope,
        email: String,
        name: String,
        phoneNumber: String,
        agreeToMarketing: Boolean,
        showProgressIndicator: () -> Unit,
        onError: () -> Unit
    ) {
        // True only when verification is enabled and no images exist; in that case the dialog is
        // shown and neither the progress indicator nor any request runs.
        val isNotUploadDocuments = GlobalData.settings.isDocumentVerificationEnabled
                && documentImages.isEmpty()

        if (isNotUploadDocuments) {
            showUploadDocumentsDialog()
        } else {
            showProgressIndicator()

            // With no phone token the SMS step comes first, and the country code is prefixed with
            // "+", so phoneCode "1" becomes "+1"; the phoneNumber used here is the parameter, not
            // the property.
            if (GlobalData.phoneToken == null) {
                requestSms(coroutineScope, "+${country.phoneCode}", phoneNumber, onError)
            } else {
                register(coroutineScope, email, name, agreeToMarketing, onError)
            }
        }
    }

    private fun showUploadDocumentsDialog() {
        val title = GlobalData.getString("document.alert.title")
        val description = GlobalData.getString("document.alert.description")
        val upload = GlobalData.getString("upload.document.button")
        val cancel = GlobalData.getString("close.button")

        showDialog(
            DialogData(
                context = context,
                customIcon = R.drawable.account_on_varification,
                title = title,
                caption = description,
                negativeButtonText = cancel,
                positiveButtonText = upload,
                onPositiveButtonClick = { _: AlertDialog, _: BaseAlertBinding ->
                    navigateToScanDriverLicenseFragment()
                }
            )
        )
    }

    fun navigateToChooseCountryFragment() {
        val direction = RegisterFragmentDirections.actionRegisterFragmentToChooseCountryFragment()
        navigate(direction)
    }

    fun navigateToScanDriverLicenseFragment() {
        val direction =
            RegisterFragmentDirections.actionRegisterFragmentToScanDriverLicenseFragment()
        navigate(direction)
    }

    private fun register(
        coroutineScope: CoroutineScope,
        email: String,
        name: String,
        agreeToMarketing: Boolean,
        onError: () -> Unit
    ) {
        // Each retry calls register again, which launches a fresh coroutine with the same
        // arguments.
        coroutineScope.launch {
            sendRequest(
                { userRepository.register(email, name, agreeToMarketing) },
                onSuccess = {
                    analytics.logUserRegistered()
                    getUser(coroutineScope, onError)
                },
                onError = { onError(); false },
                onRetry = { register(coroutineScope, email, name, agreeToMarketing, onError) }
            )
        }
    }

    private fun getUser(
        coroutineScope: CoroutineScope, onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                { userRepository.fetchUser() },
                onSuccess = { navigateToMapFragment() },
                onRetry = { getUser(coroutineScope, onError) },
                onException = { onError() }
            )
        }
    }

    private fun requestSms(
        coroutineScope: CoroutineScope,
        phoneCountryCode: String,
        phoneNumber: String,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                { userRepository.requestSms(phoneCountryCode, phoneNumber) },
                onSuccess = { response: RequestSmsResponse ->
                    navigateToPhoneConfirmationFragment(
                        phoneCountryCode, phoneNumber, response.phoneToken, response.leftSeconds
                    )
                },
                onError = { onError(); false },
                onRetry = {
                    requestSms(coroutineScope, phoneCountryCode, phoneNumber, onError)
                }
            )
        }
    }

    private fun navigateToPhoneConfirmationFragment(
        phoneCountryCode: String,
        phoneNumber: String,
        phoneToken: String,
        leftSeconds: Int
    ) {
        val direction = RegisterFragmentDirections.actionRegisterFragmentToPhoneConfirmationFragment(
            isLogin = false,
            phoneCountryCode = phoneCountryCode,
            phoneNumber = phoneNumber,
            phoneToken = phoneToken,
            leftSeconds = leftSeconds
        )
        navigate(direction)
    }

    fun navigateToLoginFragment() {
        val direction = RegisterFragmentDirections
            .actionRegisterFragmentToLoginFragment(country, phoneNumber)
        navigate(direction)
    }

    private fun navigateToMapFragment() {
        val directions = RegisterFragmentDirections.actionRegisterFragmentToNavigationDrawer()
        navigate(directions)
    }

    fun navigateToWebViewFragment(link: String, title: String) {
        val direction = RegisterFragmentDirections
            .actionRegisterFragmentToWebViewFragment(link, title)
        navigate(direction)
    }
}
