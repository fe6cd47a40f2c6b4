/*
 * Applies a successful vehicles response to MapViewModel state. It records the update time,
 * language and fleet, stores the response and rebuilds the vehicle list. It then checks for and
 * records reservation expiry, calls onSuccess, and may show a message or a location prompt. The
 * expiry check must read the previous vehicleReservationTime before it is replaced.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.data.vehicle.VehiclesResponse

class VehiclesResponseHandler(
    private val model: MapViewModel,
    private val preferences: AppPreferences,
    private val onSuccess: (VehiclesResponse) -> Unit,
    private val location: Location?,
    private val showLocationMandatory: () -> Unit,
) {
    operator fun invoke(response: VehiclesResponse) {
        model.canGetVehiclesOnNewLocation = true
        model.lastSuccessfulVehicleUpdate = MapViewModel.LastSuccessfulVehicleUpdate(
            System.currentTimeMillis(),
            preferences.appLanguageCode,
            preferences.userFleetId,
        )
        model.shouldRefreshActiveRide = true
        model.vehiclesResponse = response
        // The list keeps the selected vehicle even when the server dropped it, by appending the
        // old copy. When the vehicle is still listed, the selection flow gets the fresh copy
        // instead. A null vehicles list gives an empty list.
        model._vehicles.value = arrayListOf<Vehicle>().apply {
            response.vehicles?.also { vehicles ->
                // 添加所有可用车辆的列表
                addAll(vehicles)
                // 选择了车辆
                model.selectedVehicle?.also { selectedVehicle ->
                    // 看它是否在新更新的车辆列表中
                    val newSelectedVehicle =
                        vehicles.firstOrNull { it.id == selectedVehicle.id }
                    if (newSelectedVehicle == null) {
                        add(selectedVehicle)
                    } else {
                        // Update details of the previously selected vehicle.
                        model.selectedVehicleFlow.value = newSelectedVehicle
                    }
                }
            }
        }
        // A reservation the map knew of that the server no longer holds, with no ride begun on it, has run out.
        if (model.vehicleReservationTime.secondsLeft > 0 && (response.leftReservationSeconds ?: 0) == 0 &&
            response.activeRideId == null
        ) {
            model.showVehicleReservationFinishedDialog()
        }
        // A null remaining count is stored as 0, so the next response can count as an expiry only
        // after a positive count was seen.
        model.vehicleReservationTime = MapViewModel.VehicleReservationTime(
            response.leftReservationSeconds ?: 0,
            response.elapsedMillisSinceBootWhenCreated,
        )

        onSuccess(response)

        // This holds only for a non-empty title: a null title yields null, which is not false.
        if (response.messageTitle?.isNullOrEmpty() == false ) {
            model.showDialog(
                DialogData(
                    model.context,
                    title = response.messageTitle,
                    caption = response.messageDescription,
                )
            )
        }

        // An outdated location flags the next fetch to use a new location. The mandatory-location
        // prompt appears only with no active ride and a known location.
        if (response.isUserLocationOutdated) {
            model.getVehiclesOnNewLocation = true
            if (response.activeRideId == null && location != null) {
                showLocationMandatory()
            }
        }
    }
}
