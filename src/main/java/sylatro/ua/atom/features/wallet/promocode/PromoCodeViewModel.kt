/*
 * View model behind the promo code screen. Its one action sends the code through the user
 * repository and reports the outcome in a dialog.
 */
package sylatro.ua.atom.features.wallet.promocode

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.base.BaseFragmentLifecycle
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class PromoCodeViewModel @Inject constructor(analytics: Analytics) : BaseViewModel() {

    /**
     * Sends the code. The server's answer is shown; after an accepted code, closing it leaves the screen.
     */
    fun applyPromoCode(code: String) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            // onRetry calls applyPromoCode with the same code, which starts a new coroutine
            // instead of resuming this one.
            sendRequest({ userRepository.applyPromoCode(code) }, onSuccess = {
                showDialog(DialogData(context, title = it.message, onPositiveButtonClick = { _, _ ->
                    navigate(BaseFragmentLifecycle.POP_BACKSTACK)
                }))
            }, onRetry = { applyPromoCode(code) })
        }
    }
}
