/*
 * Backs the profile screen. Each network method launches a coroutine in a scope the caller
 * supplies. It hands a request lambda to the inherited sendRequest and reports the outcome through
 * the caller's onSuccess and onError callbacks. Its retry callback calls the same method again
 * with the same arguments. The only state kept here is isCardAdded, which is set from the
 * delete-card response. A language change updates GlobalData first and then stores the code
 * through the preferences repository; dialogs and navigation go through the inherited showDialog
 * and navigate.
 */
package sylatro.ua.atom.features.profile

import androidx.lifecycle.viewModelScope
import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.data.app.LocalizationResponse
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.user.DeleteCardResponse
import sylatro.ua.atom.data.user.UpdateUserResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel
@Inject internal constructor(
    internal val appRepository: AppRepository,
    internal val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    // Only deleteCard sets this: true when the delete response has a non-empty message, false when
    // the message is null or empty. It stays false until the first delete completes.
    var isCardAdded = false

    // Reads from userRepository on every access and caches nothing here, so two reads can return
    // different users if the repository's user changes between them.
    val user: User
        get() = userRepository.getUser()

    // On success the global language is switched and the caller's onSuccess runs before the
    // preference write is even launched. Code in onSuccess that reads the stored preference can
    // therefore still see the previous code.
    fun loadLocalization(
        coroutineScope: CoroutineScope,
        languageCode: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // The no-internet dialog's Retry calls loadLocalization again with the same arguments;
            // only an exception reaches onError.
            sendRequest(
                { appRepository.requestLocalization(languageCode) },
                onSuccess = { _: LocalizationResponse ->
                    GlobalData.setLanguage(languageCode)
                    onSuccess()

                    viewModelScope.launch {
                        // This is launched in viewModelScope, not the caller's scope. Ending the
                        // caller's scope does not cancel the write; only clearing the view model
                        // does.
                        appPreferencesRepository.applyLocalizationLanguage(languageCode)
                    }
                },
                onRetry = { loadLocalization(coroutineScope, languageCode, onSuccess, onError) },
                onException = { onError() })
        }
    }

    // onSuccess runs for every completed response, whether or not it carries a message. Callers
    // tell the two cases apart by reading isCardAdded afterwards.
    fun deleteCard(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            // The no-internet dialog's Retry sends the same delete again.
            sendRequest(
                request = {userRepository.deleteCard()},
                onSuccess = { response: DeleteCardResponse ->
                    if (!response.message.isNullOrEmpty()) {
                        // Example: a response with any non-empty message leaves isCardAdded true
                        // and shows that message as the dialog title. A null or empty message sets
                        // it to false and shows no dialog.
                        isCardAdded = true
                        showDialog(
                            DialogData(
                                context = context,
                                customIcon = R.drawable.user_not_found,
                                title = response.message
                            )
                        )
                    } else isCardAdded = false
                    onSuccess()
                },
                onRetry = {
                    deleteCard(
                        coroutineScope = coroutineScope,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                },
                onException = {
                    onError()
                }
            )
        }
    }

    // The language list from the response goes straight to onSuccess, without filtering or
    // sorting.
    fun getLanguages(coroutineScope: CoroutineScope, onSuccess: (List<Language>) -> Unit, onError: () -> Unit) {
        coroutineScope.launch {
            // The no-internet dialog's Retry resends the request; only an exception calls onError.
            sendRequest(
                { appRepository.requestGetLanguages() },
                onSuccess = {
                    onSuccess(it)
                },
                onRetry = {
                    getLanguages(coroutineScope, onSuccess, onError)
                },
                onException = {
                    onError()
                }
            )
        }
    }

    // email and name default to null and are forwarded exactly as given to requestUpdateUser. The
    // retry passes the same captured values again.
    fun updateUser(coroutineScope: CoroutineScope,
                   email: String? = null,
                   name: String? = null,
                   onSuccess: (response: UpdateUserResponse) -> Unit,
                   onError: () -> Unit = {}
    ) {
        coroutineScope.launch {
            // The no-internet dialog's Retry resends with the same email and name.
            sendRequest(
                request = { userRepository.requestUpdateUser(email, name) },
                onSuccess = { response: UpdateUserResponse ->
                    onSuccess(response)
                },
                onRetry = {
                    updateUser(
                        coroutineScope = coroutineScope,
                        email = email,
                        name = name,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                },
                onException = {
                    onError()
                }
            )
        }
    }

    // Sends only the user's language code to the server. It does not change GlobalData or the
    // stored preference, which loadLocalization handles.
    fun updateUserLanguageCode(
        coroutineScope: CoroutineScope,
        languageCode: String,
        onSuccess: (response: UpdateUserResponse) -> Unit,
        onError: () -> Unit = {}
    ) {
        coroutineScope.launch {
            // The no-internet dialog's Retry resends the same language code.
            sendRequest(
                request = { userRepository.requestUpdateUserLanguageCode(languageCode) },
                onSuccess = { response: UpdateUserResponse ->
                    onSuccess(response)
                },
                onRetry = {
                    updateUserLanguageCode(
                        coroutineScope = coroutineScope,
                        languageCode = languageCode,
                        onSuccess = onSuccess,
                        onError = onError)
                },
                onException = {
                    onError()
                }
            )
        }
    }

    // Title and caption are looked up in GlobalData by key each time this is called, not stored in
    // advance.
    fun showWrongEmailDialog() {
        showDialog(
            DialogData(
                context = context,
                customIcon = R.drawable.user_not_found,
                title = GlobalData.getString("alert.wrong.email.title"),
                caption = GlobalData.getString("alert.wrong.email.description")
            )
        )
    }

    // The message is used as the title exactly as given, and the dialog has no caption.
    fun showUpdateProfileSuccessDialog(message: String) {
        showDialog(
            DialogData(
                context = context,
                customIcon = R.drawable.email_varification,
                title = message
            )
        )
    }

    fun navigateToWebView(link: String, title: String) {
        navigate(ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(link, title))
    }

    // onSuccess accepts a nullable User, so callers must handle a null result.
    fun getUser(coroutineScope: CoroutineScope, onSuccess: (user: User?) -> Unit) {
        coroutineScope.launch {
            // No exception callback is passed here; the no-internet dialog's Retry resends the request.
            sendRequest(
                request = { userRepository.fetchUser() },
                onSuccess = { onSuccess(it) },
                onRetry = { getUser(coroutineScope, onSuccess) }
            )
        }
    }

    // Logout and navigation run one after the other in a single coroutine, so navigation to
    // registration starts only after logout returns. Running on viewModelScope keeps this sequence
    // independent of any caller's scope.
    fun navigateToRegisterFragment() {
        viewModelScope.launch {
            userRepository.logout()
            navigate(SplashDirections.actionGlobalRegistration())
        }
    }

    fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections
            .actionGlobalIdentityVerificationRequiredDialog())
    }

    // Each of the four completion lambdas below calls onComplete. onError is called only when the
    // general-error path or the second attempt's final lambda runs. onLongRequest is called only
    // if nothing has finished within 500 ms.
    fun updateUserAgreeToMarketing(
        coroutineScope: CoroutineScope,
        agreeToMarketing: Boolean,
        onError: () -> Unit = {},
        onComplete: () -> Unit,
        onLongRequest: () -> Unit
    ) {
        coroutineScope.launch {
            // Runs as a child of this coroutine, so it ends when this coroutine is cancelled or
            // when one of the completion paths cancels it; only a request still running after the
            // delay shows the progress.
            val onLongRequestJob = launch {
                // Example: a reply at 300 ms cancels this job before the delay ends, so
                // onLongRequest never runs. A reply at 800 ms comes after onLongRequest fired at
                // 500 ms, and onComplete follows. A first failure at 200 ms starts the 5 s wait,
                // and this job still fires at 500 ms during it.
                delay(500L)
                onLongRequest()
            }

            sendRequest(
                request = { userRepository.requestAgreeToMarketing(agreeToMarketing) },
                onSuccess = {
                    onLongRequestJob.cancel()
                    onComplete()
                },
                onException = {
                    // Retry once after a short delay
                    delay(5_000)
                    sendRequest(
                        { userRepository.requestAgreeToMarketing(agreeToMarketing) },
                        {
                            // The second attempt passes its arguments by position: the request
                            // first, then this lambda, then the one below.
                            onLongRequestJob.cancel()
                            onComplete()
                        },
                        {
                            // Does the same cleanup as the first attempt's onGeneralError, but
                            // this lambda returns true where that one returns false.
                            onLongRequestJob.cancel()
                            onComplete()
                            onError()
                            true
                        }
                    )
                    true
                },
                onGeneralError = {
                    onLongRequestJob.cancel()
                    onComplete()
                    onError()
                    false
                }
            )
        }
    }
}
