/*
 * Exposes the zone the info dialog describes, taken from saved state.
 */
package sylatro.ua.atom.features.map.zoneinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.map.Zone

@HiltViewModel
class ZoneInfoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The !! throws at construction when no "zone" entry exists.
     */
    val zone: Zone = savedStateHandle["zone"]!!
}
