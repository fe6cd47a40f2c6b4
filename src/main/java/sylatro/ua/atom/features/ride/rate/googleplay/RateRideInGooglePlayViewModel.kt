/*
 * Adds nothing to BaseViewModel; it only gives the Google Play dialog a view model of its own.
 */
package sylatro.ua.atom.features.ride.rate.googleplay

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class RateRideInGooglePlayViewModel @Inject constructor() : BaseViewModel()
