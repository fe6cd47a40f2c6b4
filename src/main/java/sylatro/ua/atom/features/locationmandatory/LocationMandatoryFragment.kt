package sylatro.ua.atom.features.locationmandatory

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.map.LocationObserver

@AndroidEntryPoint
class LocationMandatoryFragment : Hilt_LocationMandatoryFragment() {

    @Inject
    lateinit var locationObserver: LocationObserver

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.location_mandatory_fragment
    override val viewModel: LocationMandatoryViewModel by viewModels()
}
