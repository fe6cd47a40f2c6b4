package sylatro.ua.atom.features.ride.rate

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class RateRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    vehicleRepository: VehicleRepository,
    appPreferencesRepository: AppPreferencesRepository,
    analytics: Analytics
) : BaseViewModel()
