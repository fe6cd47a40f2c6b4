/*
 * Drives the wallet screen: at init it loads top-up options and preselects one, and it runs card,
 * payment and auto top-up requests through sendRequest, passing results to callbacks from the
 * caller. Mutable flags such as isAddedCard, isPromoFlow, cardIsadded and isNeedAddCardNewFlow are
 * set from outside and read later by the dialog and payment methods. currentTopUp is mirrored into
 * SavedStateHandle, and getAmount reads it unless the navigation args carry a positive
 * requiredAmount. Most request methods relaunch themselves on retry with the same scope and
 * callbacks. The navigate methods map to the wallet fragment's generated directions.
 */
package sylatro.ua.atom.features.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.model.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import sylatro.ua.atom.R
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse
import sylatro.ua.atom.data.payment.CreateAndConfirmPaymentIntentResponse
import sylatro.ua.atom.data.payment.PaymentRepository
import sylatro.ua.atom.data.payment.TopUp
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository
import sylatro.ua.atom.data.payment.custombaseurl.CustomRequestPaymentResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.data.user.stripe.StripeRepository
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * savedStateHandle serves two roles: it supplies the bundle parsed into args, and it stores the
 * selected top-up.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val paymentRepository: PaymentRepository,
    internal val customPaymentRepository: CustomPaymentRepository,
    val analytics: Analytics,
    val stripeRepository: StripeRepository,
) : BaseViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first successful load, which
     * replaces the whole list.
     */
    internal val _topUpOptions =
        MutableStateFlow<List<TopUp>>(emptyList())
    val topUpOptions = _topUpOptions.asStateFlow()

    /**
     * Starts true. createAndConfirmPaymentIntent logs the card-saved event only while this is
     * false and then sets it back to true, so the event fires once for each time a caller clears
     * it.
     */
    @JvmField
    var isAddedCard = true
    fun setAddedCard(value: Boolean) { isAddedCard = value }

    companion object {
        private const val CURRENT_TOP_UP_SAVED_STATE_KEY = "CURRENT_TOP_UP_SAVED_STATE_KEY"
    }

    /**
     * Reads the repository on every access, while getUser below fetches a fresh user through a
     * request.
     */
    val user: User
        get() = userRepository.getUser()

    val userFlow: StateFlow<User>
        get() = userRepository.getUserFlow()

    /**
     * Parsed once when the ViewModel is built, so later changes to the handle do not affect it.
     */
    val args = WalletFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * Makes navigateToAddCardDialogIfRequested open the add-card dialog at most once for each
     * ViewModel instance.
     */
    private var addCardDialogShowed = false

    @JvmField
    var isNeedAddCardNewFlow: Boolean = false
    fun setNeedAddCardNewFlow(value: Boolean) { isNeedAddCardNewFlow = value }

    @JvmField
    var cardIsadded: Boolean = false
    fun setCardIsadded(value: Boolean) { cardIsadded = value }

    @JvmField
    var isPromoFlow: Boolean = false
    fun setPromoFlow(value: Boolean) { isPromoFlow = value }

    /**
     * The getter prefers the in-memory field and falls back to the saved entry when the field is
     * null, for example after the state is restored. Setting null also clears the saved entry, and
     * TopUp must be a type that Bundle accepts.
     */
    var currentTopUp: TopUp? = null
        get() {
            return field ?: savedStateHandle[CURRENT_TOP_UP_SAVED_STATE_KEY]
        }
        /**
         * The JVM name avoids a signature clash with the explicit setCurrentTopUp function below.
         */
        @JvmName("putCurrentTopUp") set(value) {
            field = value
            savedStateHandle[CURRENT_TOP_UP_SAVED_STATE_KEY] = value
        }

    fun setCurrentTopUp(value: TopUp?) { currentTopUp = value }

    /**
     * All three are filled from the top-up options response. isAutoTopUpEnabled is also rewritten
     * after a successful toggle.
     */
    var autoTopUpValue: String? = null
    var autoTopUpEndValue: String? = null
    var isAutoTopUpEnabled = false

    /**
     * Loads the options in viewModelScope, so the request is tied to this ViewModel's lifetime.
     */
    override val doOnInit: () -> Unit = {
        getTopUpOptions(viewModelScope)
    }

    private fun getTopUpOptions(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // A retry calls this method again, which starts a new coroutine in the same scope.
            sendRequest(paymentRepository::topUpOptions, onSuccess = {
                autoTopUpValue = it.autoTopUpValue
                autoTopUpEndValue = it.autoTopUpEndValue
                isAutoTopUpEnabled = it.isAutoTopUpEnabled
                val options = it.options
                // defaultOption is 1-based; without it the middle option is preselected
                currentTopUp = if (GlobalData.settings.isTopupFlowEnabled) {
                    // With five options and no default, index 5 / 2 = 2 picks the third. With four
                    // options it picks index 2, the upper of the two middle ones. An empty list gives null.
                    if (it.defaultOption != null) options.getOrNull(it.defaultOption - 1) else options.getOrNull(options.size / 2)
                } else {
                    // With the top-up flow off, the first option is preselected, or null when the
                    // list is empty.
                    options.firstOrNull()
                }
                _topUpOptions.value = options
            }, onRetry = {
                getTopUpOptions(coroutineScope)
            })
        }
    }

    /**
     * onSuccess is called from the request's success path, and a retry relaunches with the same
     * callback.
     */
    fun deleteCard(coroutineScope: CoroutineScope, onSuccess: () -> Unit) {
        coroutineScope.launch {
            sendRequest(userRepository::deleteCard, onSuccess = {
                onSuccess()
            }, onRetry = {
                deleteCard(coroutineScope, onSuccess)
            })
        }
    }

    /**
     * In the promo flow, promo() runs whatever isNeedCloseAfter is. Outside it, the screen pops
     * only when args ask for it; otherwise the click does nothing more.
     */
    fun showCardIsAddedDialog(promo: () -> Unit, popBackStack: () -> Unit) =
        showCardIsAddedDialog {
            if (!isPromoFlow) {
                if (args.isNeedCloseAfter) {
                    popBackStack()
                }
            } else {
                promo()
            }
        }

    /**
     * Only a positive action is wired, so closing the dialog another way runs no callback.
     */
    fun showCardIsAddedDialog(onPositiveButtonClick: () -> Unit) = showDialog(
        DialogData(
            context = context,
            customIcon = R.drawable.ic_card_added,
            title = GlobalData.getString("alert.save.card.title"),
            caption = GlobalData.getString("alert.save.card.description"),
            onPositiveButtonClick = { _, _ ->
                onPositiveButtonClick()
            }
        )
    )

    /**
     * A positive requiredAmount wins. For example, requiredAmount 0 with a selected top-up of
     * value 50 gives 50, and with no top-up it gives 0.
     */
    fun getAmount() = if (args.requiredAmount > 0) args.requiredAmount else currentTopUp?.value ?: 0

    fun confirmPaymentIntent(
        coroutineScope: CoroutineScope,
        paymentIntentId: String?,
        onSuccess: (ConfirmPaymentIntentResponse) -> Unit,
        onError: () -> Unit,
        onApiException: (Exception) -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                {
                    // getAmount is evaluated inside the request lambda, so each attempt uses the
                    // selection current at that moment.
                    paymentRepository.confirmPaymentIntent(
                        paymentIntentId, getAmount()
                    )
                },
                onSuccess = {
                    onSuccess(it)
                },
                onError = {
                    onError()
                    false
                },
                onRetry = {
                    confirmPaymentIntent(
                        coroutineScope, paymentIntentId, onSuccess, onError, onApiException
                    )
                }
            )
        }
    }

    fun createAndConfirmPaymentIntent(
        coroutineScope: CoroutineScope,
        paymentMethod: PaymentMethod,
        onSuccess: (CreateAndConfirmPaymentIntentResponse) -> Unit,
        onError: () -> Unit,
        onApiException: (Exception) -> Unit
    ) {
        coroutineScope.launch {
            // The analytics step runs before the request, so it is logged whether the payment
            // succeeds or not.
            if (!isAddedCard) {
                isAddedCard = true
                analytics.logCreditCardSaved()
            }
            // A null id is only reported to Timber and Crashlytics. Execution continues, and the
            // request is still sent with the null id.
            if (paymentMethod.id == null) {
                val exception = Exception("Stripe paymentMethod ID is null")
                Timber.e(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            sendRequest(
                {
                    paymentRepository.createAndConfirmPaymentIntent(
                        paymentMethod.id, getAmount()
                    )
                },
                onSuccess = {
                    onSuccess(it)
                },
                onError = {
                    onError()
                    false
                },
                onRetry = {
                    createAndConfirmPaymentIntent(
                        coroutineScope, paymentMethod, onSuccess, onError, onApiException
                    )
                }
            )
        }
    }

    /**
     * The caption is formatted with the selected top-up's price, or with an empty string when none
     * is selected. Confirming clears isNeedAddCardNewFlow before the payment starts, and closing
     * resets cardIsadded.
     */
    fun showSavePaymentCardDialog(startPayment: () -> Unit) = showDialog(
        DialogData(context = context,
            customIcon = R.drawable.ic_payment_card,
            title = GlobalData.getString("alert.save.card.cost.title"),
            caption = GlobalData.getString("alert.save.card.cost.description").formatSafely(
                currentTopUp?.price ?: ""
            ),
            positiveButtonText = GlobalData.getString("alert.save.card.cost.submit"),
            negativeButtonText = GlobalData.getString("close.button"),
            onPositiveButtonClick = { _, _ ->
                isNeedAddCardNewFlow = false
                startPayment()
            },
            onNegativeButtonClick = { _, _ ->
                cardIsadded = false
            })
    )

    fun navigateToAddCardDialog() {
        navigate(WalletFragmentDirections.actionWalletFragmentToAddCardDialogFragment())
    }

    /**
     * Each retry relaunches with the same scope and callback. onSuccess receives the fetched user.
     */
    fun getUser(coroutineScope: CoroutineScope, onSuccess: (User) -> Unit) {
        coroutineScope.launch {
            sendRequest({
                userRepository.fetchUser()
            }, onSuccess = {
                onSuccess(it)
            }, onRetry = {
                getUser(coroutineScope, onSuccess)
            })
        }
    }

    fun navigateToPaymentSuccessDialog(message: String) {
        navigate(
            WalletFragmentDirections.actionWalletFragmentToPaymentSuccessDialogFragment(message)
        )
    }

    fun navigateToPromoFragment() {
        navigate(WalletFragmentDirections.actionWalletFragmentToPromoFragment())
    }

    /**
     * Delegates directly to the repository, with no request wrapper and no retry.
     */
    fun setCreditCardAsSaved() = userRepository.setCreditCardAsSaved()

    fun navigateToWebViewPaymentFragment(link: String, title: String) {
        navigate(WalletFragmentDirections.actionWalletFragmentToWebViewPaymentFragment(link, title))
    }

    /**
     * Uses the explicit amount rather than getAmount. The provider is read from settings on each
     * attempt, including retries.
     */
    fun requestPayment(
        coroutineScope: CoroutineScope,
        amount: Int,
        onSuccess: (CustomRequestPaymentResponse) -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            sendRequest(request = {
                customPaymentRepository.requestPayment(
                    GlobalData.settings.paymentProvider, amount
                )
            }, onSuccess = {
                onSuccess(it)
            }, onError = {
                onError()
                false
            }, onRetry = {
                requestPayment(coroutineScope, amount, onSuccess, onError)
            })
        }
    }

    fun navigateToAddCardDialogIfRequested() {
        // Both conditions must hold, and the flag is set only after navigating, so a later call is
        // a no-op.
        if (addCardDialogShowed.not() && args.isNeedAddCard) {
            navigateToAddCardDialog()
            addCardDialogShowed = true
        }
    }

    /**
     * Unlike the other request methods, this one passes no onRetry. On failure, onComplete runs
     * before onError, so progress UI can be cleared before the error is shown.
     */
    fun setIsAutoTopUpEnabled(
        coroutineScope: CoroutineScope,
        isAutoTopUpEnabled: Boolean,
        onError: () -> Unit,
        onComplete: () -> Unit,
        onLongRequest: () -> Unit
    ) {
        coroutineScope.launch {
            // cancelled as soon as the request completes
            launch {
                // Only a request still running after the delay shows the progress; job.cancel()
                // skips onLongRequest until then. Once it is running, it runs to the end.
                delay(500L)
                // This runs on the inner coroutine, a child of the outer launch, once the 500 ms
                // delay has passed.
                onLongRequest()
            }.also { job ->
                sendRequest(
                    {
                        // The flag is passed as captured, while the ViewModel field is updated
                        // only in onSuccess.
                        paymentRepository.autoTopUpRequest(
                            AutoTopUpRequest(
                                isAutoTopUpEnabled
                            )
                        )
                    },
                    onSuccess = {
                        job.cancel()
                        // Later user updates redraw the switch from the stored value.
                        this@WalletViewModel.isAutoTopUpEnabled = isAutoTopUpEnabled
                        onComplete()
                    },
                    onError = {
                        job.cancel()
                        onComplete()
                        onError()
                        false
                    },
                )
            }
        }
    }
}
