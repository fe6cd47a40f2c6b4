package sylatro.ua.atom.features.navigationdrawer.selectfleet

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class SelectFleetViewModel @Inject constructor(appPreferencesRepository: AppPreferencesRepository) : BaseViewModel()
