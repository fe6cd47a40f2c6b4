/*
 * Holds a vehicle id and QR code and passes both to the repository's getVehicleStatus when
 * invoked.
 */
package sylatro.ua.atom.features.map

//获取车辆状态请求
class VehicleStatusRequest(
    private val model: MapViewModel,
    private val selectedVehicleId: Int,
    private val qrCode: String?,
) {
    suspend operator fun invoke() = model.vehicleRepository
        .getVehicleStatus(
            selectedVehicleId,
            qrCode,
        )
}
