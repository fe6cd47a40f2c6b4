package sylatro.ua.atom.features.map.locationpermission

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LocationPermissionViewModel @Inject constructor(appPreferencesRepository: AppPreferencesRepository) : BaseViewModel()
