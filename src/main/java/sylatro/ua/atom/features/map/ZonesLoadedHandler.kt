/*
 * Flattens the five zone categories of a Zones result into one list, skipping null ones. It
 * publishes the list to the view model's _zones and records the fleet id the zones belong to.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.map.Zones
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ZonesLoadedHandler(
    private val scope: CoroutineScope,
    private val viewModel: MapViewModel,
    private val appPreferences: AppPreferences,
) : (Zones) -> Unit {

    override fun invoke(zones: Zones) {
        val allZones = ArrayList<Zone>()
        zones.parkingZones?.let(allZones::addAll)
        zones.noParkingZones?.let(allZones::addAll)
        zones.speedLimitZones?.let(allZones::addAll)
        zones.noGoZones?.let(allZones::addAll)
        zones.bonusZones?.let(allZones::addAll)
        // Emitting in a launched coroutine lets invoke return without suspending, so the fleet id
        // below may be set before the emit runs.
        scope.launch {
            viewModel._zones.emit(allZones)
        }
        viewModel.userFleetIdForLastSuccessfulZoneUpdate = appPreferences.userFleetId
    }
}
