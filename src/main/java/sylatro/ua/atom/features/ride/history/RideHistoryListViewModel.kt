package sylatro.ua.atom.features.ride.history

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class RideHistoryListViewModel @Inject constructor(rideHistoryRepository: RideHistoryRepository) : BaseViewModel()
