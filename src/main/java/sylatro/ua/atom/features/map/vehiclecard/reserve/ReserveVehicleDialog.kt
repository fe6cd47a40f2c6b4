package sylatro.ua.atom.features.map.vehiclecard.reserve

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.helper.GlobalData

/**
 * Asks to confirm the reservation; OK hands it back to the vehicle card under KEY_RESERVE_VEHICLE_ON_OK.
 */
@AndroidEntryPoint
class ReserveVehicleDialog : Hilt_ReserveVehicleDialog() {

    override val contentLayoutId: Int = R.layout.reserve_vehicle_dialog
    override val viewModel: ReserveVehicleViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog leaves first, so what the reservation leads to starts from the map.
        view.findViewById<View>(R.id.ok).setOnClickListener {
            with(findNavController()) {
                popBackStack()
                currentBackStackEntry?.savedStateHandle?.set("KEY_RESERVE_VEHICLE_ON_OK", true)
            }
        }
    }

    override fun setLocalization() {
        val vehicle = viewModel.vehicle
        requireView().findViewById<TextView>(R.id.title).text =
            GlobalData.getString("reserve.vehicle.title").formatSafely(vehicle.name, vehicle.reservationMinutes)
        requireView().findViewById<TextView>(R.id.ok).text = GlobalData.getString("reserve.vehicle.button")
    }
}
