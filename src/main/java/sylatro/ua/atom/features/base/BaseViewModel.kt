/*
 * Shared base for view models that runs requests off the main thread and turns their failures into
 * dialogs, navigation or logout. It exposes loading flags and dialog and navigation events as
 * flows for the screen to collect. sendRequest is the core: loadContentIfNotLoaded and
 * sendDataAndShowFullscreenLoadingIndicator wrap it in viewModelScope jobs that flip the
 * content-loading or fullscreen-indicator flag around the call. Dialogs and navigation travel
 * through replay-1 shared flows, so after handling one the screen should call resetShowDialog or
 * resetNavigationEvent, or a new collector receives it again. The owner must call init for
 * doOnInit to run.
 */
package sylatro.ua.atom.features.base

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.dialog.GeneralErrorDialog
import sylatro.ua.atom.data.dialog.NoInternetConnectionDialog
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Field-injected, so it is only usable after injection; sendRequest reads it whenever it
     * builds an error dialog.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userRepository: UserRepository

    private val _isContentLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isContentLoading: StateFlow<Boolean> = _isContentLoading

    private val _isFullscreenLoadingIndicatorVisible = MutableStateFlow(false)
    val isFullscreenLoadingIndicatorVisible: StateFlow<Boolean> =
        _isFullscreenLoadingIndicatorVisible.asStateFlow()

    /**
     * With replay = 1 the latest dialog is kept for collectors that subscribe after the emit,
     * until resetShowDialog clears it.
     */
    private val _showDialog: MutableSharedFlow<DialogData> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)
    val showDialog: SharedFlow<DialogData> = _showDialog.asSharedFlow()

    private val _navigationEvent: MutableSharedFlow<Pair<NavDirections, NavOptions?>> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)
    val navigationEvent: SharedFlow<Pair<NavDirections, NavOptions?>> =
        _navigationEvent.asSharedFlow()

    /**
     * Set only by loadContentIfNotLoaded and cleared by resetIsContentLoaded, which lets content
     * load again.
     */
    var isContentLoaded: Boolean = false
        private set

    private var isInitialized: Boolean = false
    private var loadContentJob: Job? = null

    /**
     * Lets onError callbacks answer with a named value instead of a bare Boolean; only value is
     * read.
     */
    enum class IsErrorConsumed(val value: Boolean) {
        TRUE(true), FALSE(false)
    }

    /**
     * Subclasses override this; it is called from init rather than the constructor, so an
     * overriding property is already initialized when it runs.
     */
    open val doOnInit: () -> Unit = { }

    /**
     * Evaluated once when the view model is constructed.
     */
    val sidebarIcon: Int = when {
        isAtomBuild() -> R.mipmap.ic_launcher
        else -> R.drawable.ic_sidebar_logo
    }

    val navigationBarHeight: MutableStateFlow<Int> = MutableStateFlow(0)

    // The left-hand literal is the flavor this build was made for
    fun isAtomBuild(): Boolean = when {
        "partnerbuild" == "aAtom" || "partnerbuild" == "aAtomDev" || "partnerbuild" == "aAtomDemo" -> true
        else -> false
    }

    /**
     * Runs doOnInit at most once per instance; later calls do nothing.
     */
    fun init() {
        if (!isInitialized) {
            doOnInit()
            isInitialized = true
        }
    }

    /**
     * Runs request on the IO dispatcher, then calls onSuccess on success or picks one error branch
     * in order. For example, an ApiException that onError does not consume emits an
     * ApiErrorDialog, then onException runs. Any other Result subtype is returned unchanged.
     */
    suspend fun <T> sendRequest(
        request: suspend () -> Result<T>,
        onSuccess: (T) -> Unit = { },
        onError: suspend (Throwable) -> Boolean = { false },
        onRetry: (() -> Unit)? = null,
        onGeneralError: suspend (Throwable) -> Boolean = { false },
        onException: suspend () -> Unit = { }
    ): Result<T> {
        val result = withContext(Dispatchers.IO) {
            request()
        }
        return when (result) {
            is Result.Success -> {
                onSuccess(result.data)
                result
            }

            is Result.Error -> {
                when {
                    // When onError returns true the error counts as handled, so no dialog, logout
                    // or onException follows.
                    onError(result.exception) -> result
                    result.exception is UnauthorizedException -> {
                        // Logs out before navigating to registration, so the next screen starts
                        // with no user.
                        userRepository.logout()
                        navigate(SplashDirections.actionGlobalRegistration())
                        onException()
                        result
                    }

                    result.exception is NetworkDisconnectedException -> {
                        _showDialog.emit(NoInternetConnectionDialog(context, onRetry))
                        onException()
                        result
                    }

                    result.exception is ApiException -> {
                        _showDialog.emit(
                            ApiErrorDialog(
                                context = context,
                                apiException = result.exception
                            )
                        )
                        onException()
                        result
                    }

                    else -> {
                        // Unlike the typed branches, onException is not called here;
                        // onGeneralError returning true suppresses the generic dialog.
                        if (!onGeneralError(result.exception)) {
                            _showDialog.emit(GeneralErrorDialog(context))
                        }

                        result
                    }
                }
            }

            else -> result
        }
    }

    protected fun <T> loadContentIfNotLoaded(
        loadContent: suspend () -> Result<T>,
        onSuccess: (T) -> Unit = {},
        onError: suspend (Throwable) -> Boolean = { false },
        onRetry: () -> Unit
    ) {
        // Starts a load only when none is running and the content has not loaded yet.
        if (!isContentLoading.value && !(isContentLoading.value || isContentLoaded)) {
            loadContentJob?.cancel()
            loadContentJob = viewModelScope.launch(Dispatchers.IO) {
                _isContentLoading.value = true
                // Only a Success marks the content loaded, so after an Error the next call loads
                // again.
                isContentLoaded =
                    sendRequest(loadContent, onSuccess, onError, onRetry) is Result.Success
                _isContentLoading.value = false
            }
        }
    }

    fun resetIsContentLoaded() {
        isContentLoaded = false
    }


    /**
     * Shows the fullscreen indicator, sends the data through sendRequest, and returns the
     * completion handle. The indicator is hidden when the job ends.
     */
    fun <T> sendDataAndShowFullscreenLoadingIndicator(
        sendData: suspend () -> Result<T>,
        onSuccess: (T) -> Unit = { },
        onError: (Exception) -> IsErrorConsumed = { IsErrorConsumed.FALSE },
        onCompletion: (Exception) -> Unit = { }
    ): DisposableHandle = viewModelScope.launch(Dispatchers.IO) {
        updateFullscreenLoadingIndicatorState(isVisible = true)
        sendRequest(
            request = sendData,
            onSuccess = onSuccess,
            onError = { error -> error is Exception && onError(error).value }
        )
    }.invokeOnCompletion { exception ->
        updateFullscreenLoadingIndicatorState(isVisible = false)

        // The handler runs however the job ended; onCompletion gets the cause only when it is an
        // Exception, for example a cancellation.
        if (exception is Exception) {
            onCompletion(exception)
        } else {
            Timber.e(exception)
        }

    }

    /**
     * Emits from a coroutine because emit suspends, so this can be called from non-suspending
     * code.
     */
    fun showDialog(dialogData: DialogData) {
        viewModelScope.launch {
            _showDialog.emit(dialogData)
        }
    }

    fun resetShowDialog() {
        // Clears the replayed dialog so a collector that subscribes later does not show it again.
        _showDialog.resetReplayCache()
    }

    fun resetNavigationEvent() {
        _navigationEvent.resetReplayCache()
    }

    fun navigate(
        navDirections: NavDirections,
        navOptions: NavOptions? = null
    ) {
        viewModelScope.launch {
            _navigationEvent.emit(Pair(navDirections, navOptions))
        }
    }

    /**
     * Copies every key with its current value into a Bundle; bundleOf throws
     * IllegalArgumentException for value types a Bundle cannot hold.
     */
    fun SavedStateHandle.toBundle(): Bundle {
        val pairs = keys().map { it to get<Any>(it) }.toTypedArray()
        return bundleOf(*pairs)
    }

    fun updateFullscreenLoadingIndicatorState(isVisible: Boolean) {
        _isFullscreenLoadingIndicatorVisible.value = isVisible
    }

    fun recordLog(message: String) {
        // The tag is the runtime subclass name, so each log line names the concrete view model;
        // Crashlytics receives the message as "tag | message".
        val tag = javaClass.simpleName
        Timber.tag(tag).d(message)
        FirebaseCrashlytics.getInstance().log("$tag | $message")
    }

}
