package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.helper.GlobalData

/**
 * Watches the app's process: each time the app comes to the foreground it tells GlobalData.openAppFlow, and when
 * it comes back (not on its first start) it reloads the localization in the stored language.
 */
class OpenAppObserver @Inject constructor(
    private val appRepository: AppRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : DefaultLifecycleObserver {

    private var isStarted = false

    override fun onStart(owner: LifecycleOwner) {
        GlobalData.openAppFlow.tryEmit(Unit)
        if (isStarted) {
            owner.lifecycleScope.launch {
                appPreferencesRepository.preferences.first().appLanguageCode.takeIf { it.isNotEmpty() }?.let {
                    GlobalData.language = it
                }
                appRepository.getLocalization()
            }
        }
        isStarted = true
    }
}
