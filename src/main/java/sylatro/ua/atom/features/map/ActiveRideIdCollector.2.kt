package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class ActiveRideIdCollector(
    private val viewModel: MapViewModel,
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // A null id means there is no active ride. Nothing here ever sets the refresh flag back to
        // false.
        if (value != null) {
            viewModel.setShouldRefreshActiveRide(true)
        }
    }
}
