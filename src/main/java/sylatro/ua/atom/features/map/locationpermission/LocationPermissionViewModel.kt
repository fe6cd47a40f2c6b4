/*
 * Holds the preferences repository for the never-ask choice. neverAskAgain launches the write in
 * viewModelScope and does not wait on the resulting job, so the write belongs to this view model's
 * scope.
 */
package sylatro.ua.atom.features.map.locationpermission

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * The map stops asking for the permission.
     */
    fun neverAskAgain() {
        viewModelScope.launch { appPreferencesRepository.setNeverAskAgainLocationPermission(true) }
    }
}
