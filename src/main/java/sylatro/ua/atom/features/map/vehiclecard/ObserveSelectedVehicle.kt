/*
 * Collects the map view model's selected-vehicle flow into a SelectedVehicleCollector, which stops
 * when the fragment's view lifecycle is destroyed.
 */
package sylatro.ua.atom.features.map.vehiclecard

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun VehicleCardFragment.observeSelectedVehicle() {
    viewLifecycleOwner.lifecycleScope.launch {
        mapViewModel.selectedVehicleFlow.collect(SelectedVehicleCollector(this@observeSelectedVehicle))
    }
}
