/*
 * Empty view model for the outdated-location dialog; all it has comes from BaseViewModel.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class EndRideLocationOutdatedViewModel @Inject constructor() : BaseViewModel()
