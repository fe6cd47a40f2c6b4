/*
 * Loads the ride list from RideHistoryRepository through BaseViewModel.sendRequest and navigates
 * to one ride's details. onRetry calls getHistory again with the same scope and callback, so each
 * retry starts a fresh coroutine.
 */
package sylatro.ua.atom.features.ride.history

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class RideHistoryListViewModel @Inject constructor(
    private val rideHistoryRepository: RideHistoryRepository
) : BaseViewModel() {

    /**
     * Runs in the caller's scope rather than the view model's, so the fragment's view lifecycle
     * scope cancels the request when the view goes away.
     */
    fun getHistory(coroutineScope: CoroutineScope, onSuccess: (List<RideHistory>) -> Unit) {
        coroutineScope.launch {
            sendRequest(
                { rideHistoryRepository.getHistory() },
                onSuccess,
                onRetry = { getHistory(coroutineScope, onSuccess) }
            )
        }
    }

    /**
     * The ride id travels to the detail screen as the "historyId" bundle argument.
     */
    fun navigateToRideHistoryFragment(historyId: Int) =
        navigate(RideHistoryListFragmentDirections.actionRideHistoryListFragmentToRideHistoryFragment(historyId))
}
