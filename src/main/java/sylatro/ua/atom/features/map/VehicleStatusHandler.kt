/*
 * Turns a vehicle status response into one UI action, checking flags in a fixed order: document
 * verification, open wallet, save card, availability, and otherwise an error dialog. Only the
 * first matching branch runs.
 */
package sylatro.ua.atom.features.map

import androidx.navigation.NavDirections
import sylatro.ua.atom.data.dialog.ErrorMessageDialog
import sylatro.ua.atom.data.vehicle.VehicleStatusResponse
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData

class VehicleStatusHandler(
    private val model: MapViewModel,
    private val openWallet: (
        reserveFunds: Boolean,
        open: Boolean,
    ) -> Unit,
    private val qrCode: String?,
) {
    operator fun invoke(response: VehicleStatusResponse) {
        //文档认证
        if (response.actionDocumentVerificationRequired == true) {
            model.navigateToIdentityVerificationRequiredDialog()
        //钱包
        } else if (response.actionOpenWallet == true) {
            if (response.message?.isNotEmpty() == true)
                model.showDialog(ErrorMessageDialog(model.context, response.message))
            // Passes actionSaveCard as the reserveFunds argument, after showing any non-empty
            // message.
            openWallet(response.actionSaveCard, true)
        //保存卡
        } else if (response.actionSaveCard) {
            openWallet(true, true)
        //可以骑行
        } else if (response.isAvailable == true) {
            val hasActiveRide = model.activeRideId != null
            // With the scan-to-ride setting on, a user with no active ride who did not come
            // through a QR code is sent to the scanner instead of a ride screen.
            if (GlobalData.settings.scanToRideFlow &&
                !hasActiveRide &&
                qrCode == null
            ) {
                model.navigateToQrCodeFragment()
                return
            }
            val directions: NavDirections
            // An active ride leads to the end-ride screen for that ride, and otherwise to the
            // start-ride screen; both need response.vehicle to be non-null or !! throws.
            if (hasActiveRide) {
                directions =
                    NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToEndRideFragment(
                        model.activeRideId!!,
                        response.vehicle!!
                    )
            } else {
                directions =
                    NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToStartRideFragment(
                        response.vehicle!!
                    )
            }
            model.navigate(directions)
        //不可以骑行
        } else {
            // A response matching no flag shows its message, or empty text when message is null.
            model.showDialog(
                ErrorMessageDialog(
                    model.context,
                    response.message ?: "",
                ),
            )
        }
    }
}
