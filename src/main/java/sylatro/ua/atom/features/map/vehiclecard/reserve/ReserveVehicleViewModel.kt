/*
 * Holds the vehicle whose reservation the dialog asks to confirm, read once from the screen's
 * saved state.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class ReserveVehicleViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Throws NullPointerException during construction if no "vehicle" entry exists.
     */
    val vehicle: Vehicle = savedStateHandle["vehicle"]!!
}
