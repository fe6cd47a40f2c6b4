package sylatro.ua.atom.features.login

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel()
