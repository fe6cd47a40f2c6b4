/*
 * Callback for a successful SMS request that combines the country code and number captured at
 * construction with the response's phoneToken and leftSeconds, then navigates to phone
 * confirmation.
 */
package sylatro.ua.atom.features.login

import sylatro.ua.atom.data.user.RequestSmsResponse

internal class RequestSmsResponseHandler(
    private val viewModel: LoginViewModel,
    private val phoneCountryCode: String,
    private val phoneNumber: String
) : Function1<RequestSmsResponse, Unit> {

    override fun invoke(requestSmsResponse: RequestSmsResponse) {
        viewModel.navigateToPhoneConfirmationFragment(
            phoneCountryCode, phoneNumber,
            requestSmsResponse.phoneToken, requestSmsResponse.leftSeconds
        )
    }
}
