/*
 * Packs a getVehicles call, its scope and three callbacks into a no-argument function, the () ->
 * Unit shape that LocationEventCollector accepts as getVehicles.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.VehiclesResponse
import kotlinx.coroutines.CoroutineScope

internal class GetVehiclesAction(
    private val viewModel: MapViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: (VehiclesResponse) -> Unit,
    private val onError: () -> Unit,
    private val showLocationMandatory: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        viewModel.getVehicles(
            scope,
            onSuccess,
            onError,
            showLocationMandatory,
        )
    }
}
