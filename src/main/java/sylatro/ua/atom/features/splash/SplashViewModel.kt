/*
 * Runs the splash-screen startup chain: choose a language, load localization, load app settings,
 * then either refresh the token or fetch the user, and finally navigate. Each step launches its
 * own coroutine and starts the next step from the success or error lambda it passes to
 * sendRequest, so the order comes from this chaining rather than from awaiting results.
 * Localization and settings failures are logged and the chain goes on. Token-refresh or user
 * failures lead to the register screen. isLoading is cleared when an update is required, or by the
 * last lambda that refreshToken and getUser pass to sendRequest.
 */
package sylatro.ua.atom.features.splash

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.app.Settings
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.AppUpdateRequiredDialog
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
        private val appRepository: AppRepository,
        private val appPreferencesRepository: AppPreferencesRepository

) : BaseViewModel() {

    /**
     * Set after the first startLoading call so that later calls do not start the chain again on
     * this instance.
     */
    var loadingStarted = false

    /**
     * Starts true and is only ever set to false here, never back to true.
     */
    var isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    fun startLoading() {
        if (!loadingStarted) {
            checkLanguage(viewModelScope)

            loadingStarted = true
        }
    }

    /**
     * if applanguage does not set
     * set language to EN or deviceLanguage
     */
    private fun checkLanguage(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Takes only the first emission of the preferences flow, a one-time snapshot rather
            // than a subscription.
            var appLanguageCode = appPreferencesRepository.preferences.first().appLanguageCode

            if (appLanguageCode.isEmpty()) {
                val deviceLanguage = Locale.getDefault().language

                // Only two-letter codes are used: a default language of "uk" becomes "UK", while a
                // three-letter code such as "fil" falls back to "EN".
                appLanguageCode = if (!deviceLanguage.isNullOrEmpty() && 2 == deviceLanguage.length) {
                    deviceLanguage.uppercase(Locale.getDefault())
                } else {
                    "EN"
                }
            }

            // Stored globally before loadLocalization is launched, so it is set by the time the
            // rest of the chain runs.
            GlobalData.language = appLanguageCode

            loadLocalization(coroutineScope)
        }
    }

    private fun loadLocalization(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            sendRequest(
                    { appRepository.getLocalization() },
                    { getAppSettings(coroutineScope) },
                    { throwable ->
                        logError(throwable)

                        // A localization failure does not stop startup; the chain still moves on
                        // to app settings.
                        getAppSettings(coroutineScope)
                        true
                    }
            )
        }
    }

    private fun getAppSettings(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            sendRequest(
                    { appRepository.getAppSettings(AppConstants.VERSION_NAME) },
                    { settings: Settings ->
                        GlobalData.settings = settings

                        // When an update is required the chain ends here: loading is cleared and
                        // the dialog is shown, and no user fetch or navigation follows.
                        if (settings.updateRequired) {
                            isLoading.value = false

                            showAppUpdateRequiredDialog(settings.updateLink)
                        } else {
                            getUserAndRefreshTokenIfNecessary()
                        }
                    },
                    { throwable ->
                        logError(throwable)

                        // If settings fail, this call leaves GlobalData.settings unassigned and
                        // startup continues to the token and user check.
                        getUserAndRefreshTokenIfNecessary()
                        true
                    }
            )
        }
    }

    private fun showAppUpdateRequiredDialog(updateLink: String?) {

        showDialog(
                AppUpdateRequiredDialog(
                        context = context,
                        updateLink = updateLink.orEmpty()
                )
        )
    }

    private fun getUserAndRefreshTokenIfNecessary() {
        // Uses viewModelScope directly instead of a passed scope, unlike the earlier steps.
        viewModelScope.launch {
            val appPreferences = appPreferencesRepository.preferences.first()

            if (appPreferences.accessToken.isNotEmpty()) {
                // minus 14 days
                val timeToUpdateTokenTimestamp = Calendar.getInstance().apply {
                    // Gives a cutoff 14 days before now. A token updated 20 days ago is older than
                    // the cutoff and is refreshed, while one updated 3 days ago goes straight to
                    // getUser.
                    add(Calendar.DAY_OF_YEAR, -14)
                }.timeInMillis

                if (appPreferences.accessTokenLastUpdateTimestamp < timeToUpdateTokenTimestamp) {
                    refreshToken()
                } else {
                    getUser()
                }
            } else {
                // With no stored access token there is nothing to refresh, so the user fetch is
                // tried directly.
                getUser()
            }
        }
    }

    private fun refreshToken() {
        viewModelScope.launch {
            sendRequest(
                    { appRepository.refreshToken() },
                    {
                        getUser()
                    },
                    {

                        // A failed refresh goes to registration without trying getUser.
                        navigateToRegisterFragment()
                        true
                    },
                    {
                        isLoading.value = false
                    }
            )
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            sendRequest(
                    { appRepository.getUser() },
                    {
                        // Only a successful user fetch reaches the navigation drawer.
                        navigate(SplashFragmentDirections.actionSplashFragmentToNavigationDrawer())
                    },
                    {

                        navigateToRegisterFragment()
                        true
                    },
                    {
                        isLoading.value = false
                    }
            )
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
        // Errors are both logged locally and recorded in Crashlytics as non-fatal exceptions.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    private fun navigateToRegisterFragment() {

        navigate(SplashFragmentDirections.actionSplashFragmentToRegisterFragment())
    }
}
