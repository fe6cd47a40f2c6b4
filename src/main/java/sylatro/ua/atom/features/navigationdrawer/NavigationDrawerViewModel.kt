package sylatro.ua.atom.features.navigationdrawer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class NavigationDrawerViewModel @Inject constructor(appPreferencesRepository: AppPreferencesRepository) : BaseViewModel()
