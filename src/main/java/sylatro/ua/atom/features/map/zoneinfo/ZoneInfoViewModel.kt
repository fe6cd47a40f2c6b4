package sylatro.ua.atom.features.map.zoneinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZoneInfoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel()
