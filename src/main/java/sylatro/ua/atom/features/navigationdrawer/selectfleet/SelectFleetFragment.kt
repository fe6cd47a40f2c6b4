package sylatro.ua.atom.features.navigationdrawer.selectfleet

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class SelectFleetFragment : Hilt_SelectFleetFragment() {

    override val contentLayoutId: Int = R.layout.select_fleet_fragment
    override val viewModel: SelectFleetViewModel by viewModels()
}
