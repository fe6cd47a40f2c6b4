/*
 * Asks the repository to send an SMS code, showing loading before sendRequest runs, and passes the
 * response to RequestSmsResponseHandler.
 */
package sylatro.ua.atom.features.login

import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginViewModel.sendRequestSms(
    showLoading: () -> Unit,
    phoneCountryCode: String,
    phoneNumber: String,
    onError: () -> Unit,
    coroutineScope: CoroutineScope
) {
    showLoading()
    // The error lambda runs onError and returns false, and retry goes back through requestSms with
    // the same phone and callbacks.
    sendRequest(
        { userRepository.requestSms(phoneCountryCode, phoneNumber) },
        RequestSmsResponseHandler(this, phoneCountryCode, phoneNumber),
        { onError(); false },
        // repeats the same request
        { requestSms(coroutineScope, phoneCountryCode, phoneNumber, showLoading, onError) },
        { false }
    )
}
