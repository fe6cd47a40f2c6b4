/*
 * Loads one active ride, chosen by the id given at construction, through the view model's vehicle
 * repository.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.ActiveRideResponse

// Fetch active ride.
class ActiveRideFetcher(private val viewModel: MapViewModel, private val activeRideId: Int) {
	suspend operator fun invoke(): Result<ActiveRideResponse> = viewModel.vehicleRepository.getActiveRide(activeRideId)
}
