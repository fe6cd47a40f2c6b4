package sylatro.ua.atom.features.contactsupport

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ContactSupportViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel()
