package sylatro.ua.atom.features.map

import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    @Inject
    lateinit var rotationVectorSensorObserver: RotationVectorSensorObserver

    override val contentLayoutId: Int = R.layout.map_fragment

    /**
     * Scoped to the navigationDrawerFragment graph, so the screens of that graph share this instance.
     */
    override val viewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }
}
