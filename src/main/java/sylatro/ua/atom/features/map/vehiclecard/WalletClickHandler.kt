/*
 * Callback that forwards a wallet click to the navigation drawer ViewModel, passing both flags
 * through unchanged as named arguments.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class WalletClickHandler(
    private val fragment: VehicleCardFragment
) : (Boolean, Boolean) -> Unit {

    override fun invoke(skipBottomSheetHide: Boolean, clearStack: Boolean) {
        fragment.navigationDrawerViewModel.onWalletClicked(
            skipBottomSheetHide = skipBottomSheetHide,
            clearStack = clearStack
        )
    }
}
