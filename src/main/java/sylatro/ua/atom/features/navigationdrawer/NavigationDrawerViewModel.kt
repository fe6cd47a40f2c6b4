/*
 * Backs the navigation drawer screen. It tracks how far the drawer is open, emits one-shot
 * requests to open it, and turns row taps into navigation through
 * NavigationDrawerFragmentDirections, closing an open drawer first where a close callback is
 * given. It also reads the user's fleet id from preferences and the verification flag from the
 * user repository, and shows the verification-pending dialog.
 */
package sylatro.ua.atom.features.navigationdrawer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData

@HiltViewModel
class NavigationDrawerViewModel @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * No replay and one buffer slot: tryEmit succeeds while a collector is still handling one
     * event, a further request is dropped until it catches up, and with no collector the event is
     * lost.
     */
    private val _openNavigationDrawerEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val openNavigationDrawerEvent: SharedFlow<Unit> = _openNavigationDrawerEvent

    // 0 when the drawer is closed, 1 when it is fully open.
    private var drawerSlideOffset = 0f

    /** A sidebar row is 56dp high. */
    val sidebarRowHeight: Int
        get() = (56 * context.resources.displayMetrics.density).roundToInt()

    /**
     * Keeps only the latest offset, which closeDrawerIfOpen reads.
     */
    fun onDrawerSlide(slideOffset: Float) {
        drawerSlideOffset = slideOffset
    }

    fun openNavigationDrawer() {
        _openNavigationDrawerEvent.tryEmit(Unit)
    }

    private fun closeDrawerIfOpen(closeDrawer: () -> Unit) {
        // Any offset above 0 counts as open, so a drawer at 0.3 mid-slide is closed too, while 0
        // skips the callback.
        if (drawerSlideOffset > 0f) closeDrawer()
    }

    /**
     * The drawer gives closeDrawer; the map and the vehicle card give the two flags instead, which open the wallet
     * as isNeedAddCard and isNeedCloseAfter.
     */
    fun onWalletClicked(
        closeDrawer: () -> Unit = {},
        skipBottomSheetHide: Boolean = false,
        clearStack: Boolean = false
    ) {
        // The drawer is asked to close before navigation starts; requiredAmount stays at its
        // default 0.
        closeDrawerIfOpen(closeDrawer)
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToWalletFragment(skipBottomSheetHide, clearStack))
    }

    fun onSubscriptionRowClicked(closeDrawer: () -> Unit) {
        closeDrawerIfOpen(closeDrawer)
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToSubscriptionFragment())
    }

    /**
     * These navigations skip the drawer check, leaving any closing to the caller.
     */
    fun navigateToRideHistoryListFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToRideHistoryListFragment())

    fun navigateToContactSupportFragment(vehicle: Vehicle? = null) =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToContactSupportFragment(vehicle))

    fun navigateToProfileFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToProfileFragment())

    fun navigateToSelectFleetFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToSelectFleetFragment())

    fun navigateToFreeRideFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToFreeRideFragment())

    /**
     * Suspends until the preferences emit, then uses only that first value.
     */
    suspend fun getUserFleetId(): Int = appPreferencesRepository.getPreferences().first().userFleetId

    fun isUserVerified(): Boolean = userRepository.getUser().isVerified

    /**
     * Only title and caption are passed; the other DialogData parameters keep their defaults.
     */
    fun showProfileOnVerificationDialog() = showDialog(
        DialogData(
            context = context,
            title = GlobalData.getString("alert.profile.on.verification.title"),
            caption = GlobalData.getString("alert.profile.on.verification.description")
        )
    )
}
