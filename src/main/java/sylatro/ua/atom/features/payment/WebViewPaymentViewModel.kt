/*
 * Supplies the payment screen's link, title and lowercased provider, and navigates either to the
 * success dialog or to the error dialog with a message chosen by provider.
 */
package sylatro.ua.atom.features.payment

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData

@HiltViewModel
class WebViewPaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Both arguments are required; if either is missing, creating the view model throws.
     */
    val link = savedStateHandle.get<String>("link") ?: throw Throwable("link not set")
    val title = savedStateHandle.get<String>("title") ?: throw Throwable("title not set")
    /**
     * Read once when the view model is created, so this screen keeps the provider it started with.
     */
    val paymentProvider = GlobalData.settings.paymentProvider.value.lowercase()

    fun navigateToPaymentSuccessDialog() = navigate(
        WebViewPaymentFragmentDirections
            .actionWebViewPaymentFragmentToPaymentSuccessDialog(paymentProvider)
    )

    fun showPaymentErrorDialog() = navigate(
        WebViewPaymentFragmentDirections.actionWebViewPaymentFragmentToPaymentErrorDialog(
            GlobalData.getString("$paymentProvider.payment.error")
        )
    )

    fun showPaymentExpiredDialog() = navigate(
        WebViewPaymentFragmentDirections.actionWebViewPaymentFragmentToPaymentErrorDialog(
            GlobalData.getString("$paymentProvider.payment.expire")
        )
    )
}
