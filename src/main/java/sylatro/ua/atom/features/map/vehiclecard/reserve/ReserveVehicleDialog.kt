package sylatro.ua.atom.features.map.vehiclecard.reserve

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class ReserveVehicleDialog : Hilt_ReserveVehicleDialog() {

    override val contentLayoutId: Int = R.layout.reserve_vehicle_dialog
    override val viewModel: ReserveVehicleViewModel by viewModels()
}
