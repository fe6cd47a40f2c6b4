/*
 * Runs the phone confirmation screen: it catches the SMS code through a broadcast receiver, asks
 * for and checks SMS codes, counts down until a resend is allowed, then logs in and fetches the
 * user. The phone token starts from the navigation args and is replaced after each SMS request.
 * verifySmsCode sends it and saves the returned token in GlobalData, which loginUser then reads.
 * Each network method launches in the caller's scope and goes through sendRequest, whose onRetry
 * calls the same method again. The receiver is registered at init and unregistered in onCleared.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.user.LoginResponse
import sylatro.ua.atom.data.user.RequestSmsResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.data.user.VerifySmsCodeResponse
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class PhoneConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val smsBroadcastReceiver: SmsBroadcastReceiver
) : BaseViewModel() {

    /**
     * Null means no countdown is running. startTimer only builds a timer while this is null, and
     * requestSMS success and onFinish set it back to null.
     */
    private var resendTimer: CountDownTimer? = null

    val args = PhoneConfirmationFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * Starts from the navigation args and is replaced after each successful SMS request; verify
     * sends the current value, login the verified one kept in GlobalData.
     */
    var phoneToken: String? = args.phoneToken
    /**
     * Number of seconds left before a resend is allowed. startTimer reads it only when it builds a
     * new timer, and each successful requestSMS replaces it.
     */
    var leftSeconds: Int = args.leftSeconds

    /**
     * Emits codes from the receiver once startSmsRetriever has registered it.
     */
    val phoneNumberVerificationCode: SharedFlow<String> =
        smsBroadcastReceiver.phoneNumberVerificationCode

    override val doOnInit: () -> Unit = {
        startSmsRetriever()
    }

    private fun startSmsRetriever() {
        // The receiver is registered before the retriever starts, so it is already in place when
        // the retriever sends its broadcast.
        smsBroadcastReceiver.registerReceiver(context)

        SmsRetriever.getClient(context)
            //Starts SmsRetriever, which waits for ONE matching SMS message. The matching
            // SMS message will be sent via a Broadcast Intent with
            // action SmsRetriever#SMS_RETRIEVED_ACTION.
            .startSmsRetriever()
            //onSuccess -> Successfully started retriever, expect broadcast intent
            .addOnSuccessListener {
                Timber.d("Success")
            }
            //onFailure -> Failed to start retriever, inspect Exception for more details
            .addOnFailureListener {
                Timber.d("Failure")
            }
    }

    fun loginUser(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            // onRetry repeats this same call with the same arguments.
            sendRequest(request = {
                userRepository.login(GlobalData.phoneToken.orEmpty())
            }, onSuccess = { _: LoginResponse -> onSuccess() },
                onError = {
                    if (it.isUserNotFound()) {
                        // When the user is not found, login opens this dialog and the caller's
                        // onError is not called. The lambda returns true only in this case.
                        navigate(PhoneConfirmationFragmentDirections.actionPhoneConfirmationFragmentToLoginFailedUserNotFoundDialog())
                    } else {
                        onError()
                    }
                    it.isUserNotFound()
                }, onRetry = {
                    loginUser(coroutineScope, onSuccess, onError)
                })
        }
    }

    private fun getUserNotFoundDialog() = DialogData(
        context = context,
        customIcon = R.drawable.user_not_found,
        title = GlobalData.getString("alert.user.not.found.title"),
        caption = GlobalData.getString("alert.user.not.found.description")
    )

    /**
     * Returns true only for an ApiException whose cause is an HttpException with code 404. Any
     * other exception type or status code gives false.
     */
    private fun Throwable.isUserNotFound() = this is ApiException && (cause as? HttpException)?.code() == 404

    fun requestSMS(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        exit: () -> Unit
    ) {
        coroutineScope.launch {
            // On success, the new token and seconds replace the old ones. The running timer is
            // cancelled and nulled, so the next startTimer counts down from the new leftSeconds.
            // If the user is not found, the exit and dialog path runs; every error also reaches
            // the caller's onError through onException.
            sendRequest(request = {
                userRepository.requestSms(phoneToken.orEmpty())
            }, onSuccess = { response: RequestSmsResponse ->
                phoneToken = response.phoneToken
                leftSeconds = response.leftSeconds
                resendTimer?.cancel()
                resendTimer = null
                onSuccess()
            }, onError = {
                if (it.isUserNotFound()) {
                    // The saved phone number and token are cleared before leaving the screen, so
                    // the stale values are not reused.
                    GlobalData.setPhoneNumber("")
                    GlobalData.setPhoneToken(null)
                    exit()
                    showDialog(getUserNotFoundDialog())
                }
                it.isUserNotFound()
            }, onRetry = {
                requestSMS(coroutineScope, onSuccess, onError, exit)
            }, onException = {
                onError()
            })
        }
    }

    /**
     * Does nothing while a timer already exists, so repeated calls keep the running countdown. For
     * example, leftSeconds = 60 gives 60000 ms, ticking every 1000 ms. Once the scope is no longer
     * active, the callbacks are skipped but the timer keeps running.
     */
    fun startTimer(
        coroutineScope: CoroutineScope,
        onTick: (millisUntilFinished: Long) -> Unit,
        onFinish: () -> Unit,
    ) {
        if (resendTimer == null) {
            val countDownTime = TimeUnit.SECONDS.toMillis(leftSeconds.toLong())
            resendTimer = object : CountDownTimer(countDownTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (coroutineScope.isActive) {
                        onTick(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    // The field is cleared before the callback, so a startTimer call made from
                    // onFinish can build a new timer.
                    resendTimer = null
                    if (coroutineScope.isActive) {
                        onFinish()
                    }
                }
            }
            resendTimer?.start()
        }
    }

    /**
     * Calls showLoading before the request. On success it saves the returned token in GlobalData,
     * where loginUser later reads it. The error lambda always returns false.
     */
    fun verifySmsCode(
        coroutineScope: CoroutineScope,
        smsCode: String,
        showLoading: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            showLoading()
            sendRequest(request = {
                userRepository.verifySms(phoneToken.orEmpty(), smsCode)
            }, onSuccess = { response: VerifySmsCodeResponse ->
                GlobalData.setPhoneToken(response.phoneToken)
                onSuccess()
            }, onError = {
                onError()
                false
            }, onRetry = {
                verifySmsCode(coroutineScope, smsCode, showLoading, onSuccess, onError)
            })
        }
    }

    fun getUser(
        coroutineScope: CoroutineScope,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            // The fetched User is not used; success only navigates to the navigation drawer.
            sendRequest(request = {
                userRepository.fetchUser()
            }, onSuccess = { _: User ->
                navigateToMapFragment()
            }, onError = {
                onError()
                false
            }, onRetry = {
                getUser(coroutineScope, onError)
            })
        }
    }

    private fun navigateToMapFragment() {
        val direction =
            PhoneConfirmationFragmentDirections.actionPhoneConfirmationFragmentToNavigationDrawer()
        navigate(direction)
    }

    override fun onCleared() {
        // Balances the registration made in startSmsRetriever when the ViewModel is cleared.
        smsBroadcastReceiver.unregisterReceiver(context)
        super.onCleared()
    }

}
