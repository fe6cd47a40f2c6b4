package sylatro.ua.atom.features.navigationdrawer.selectfleet

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.features.base.BaseFragmentLifecycle
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class SelectFleetViewModel @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /** The fleets of the last vehicles reply. */
    val fleets: List<Fleet>
        get() = userRepository.getUser().fleets.orEmpty()

    suspend fun getUserFleetId(): Int = appPreferencesRepository.getPreferences().first().userFleetId

    /**
     * The map follows the stored fleet id, so it reloads its vehicles once the screen closes.
     */
    fun selectFleet(fleetId: Int) {
        viewModelScope.launch {
            appPreferencesRepository.setUserFleetId(fleetId)
            navigate(BaseFragmentLifecycle.POP_BACKSTACK)
        }
    }
}
