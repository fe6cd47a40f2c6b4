/*
 * Builds the app's side drawer screen by tying each menu row to a view-model action and keeping
 * the drawer in step with several flows. `onCreate` installs a back handler, and `onViewCreated`
 * then runs the setup steps in order. Those steps size the drawer to 80% of the root width, set
 * row heights and click actions, and start collectors tied to the view lifecycle. The collectors
 * close the drawer on `openAppFlow`, open it on the view model's event, show the fleet row only
 * for users with more than one fleet, and lock the drawer closed while the map view model's header
 * is hidden. `MapViewModel` is scoped to the `navigationDrawerFragment` navigation graph, so
 * fragments using that graph scope get the same instance.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.databinding.NavigationDrawerFragmentBinding
import sylatro.ua.atom.extensions.setHeight
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class NavigationDrawerFragment : Hilt_NavigationDrawerFragment() {

    override val contentLayoutId: Int = R.layout.navigation_drawer_fragment
    /**
     * Left empty, so this screen applies no system bar colors of its own.
     */
    override fun setSystemBarsColors() {
        // Do nothing.
    }

    override val viewModel: NavigationDrawerViewModel by viewModels()
    private val binding by viewBinding(NavigationDrawerFragmentBinding::bind)
    /**
     * `START` follows the layout direction: the drawer sits on the left in left-to-right layouts
     * and on the right in right-to-left ones.
     */
    private val drawerGravity = GravityCompat.START
    /**
     * The instance lives as long as the back stack entry of the `navigationDrawerFragment` graph,
     * not just this fragment, and is built with the fragment's default factory.
     */
    private val mapViewModel by navGraphViewModels<MapViewModel>(R.id.navigationDrawerFragment) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it only receives back presses
        // while the fragment is started. An open drawer is closed and the press is consumed.
        // Otherwise the callback turns itself off before re-dispatching, so `onBackPressed`
        // reaches the next handler or the activity default instead of coming back here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(drawerGravity)) {
                closeDrawer()
            } else {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
        // Cleared each time the fragment is created, including after recreation.
        GlobalData.phoneToken = null
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(drawerGravity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initDrawerLayout()
        initNavigationView()
        initHeader()
        initWalletRow()
        initSubscriptionRow()
        initRideHistoryRow()
        initContactSupportRow()
        initProfileRow()
        initFleetRow()
        initFreeRide()
        observeOpenApp()
        observeOpenNavigationDrawer()
        observeUser()
        observeIsHeaderVisible()
    }

    private fun initSystemBarsGuidelines() {
        val sidebar = binding.sidebar
        setAsStatusBarGuideline(sidebar.statusBarGuideline)
        setAsNavigationBarGuideline(sidebar.navigationBarGuideline)
    }

    private fun initDrawerLayout() {
        // Only the slide is forwarded. `slideOffset` runs from 0 when fully closed to 1 when fully
        // open; the other drawer events are ignored.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                viewModel.onDrawerSlide(slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) = Unit

            override fun onDrawerClosed(drawerView: View) = Unit

            override fun onDrawerStateChanged(newState: Int) = Unit
        })
    }

    private fun initNavigationView() {
        val navigationView = binding.navigationView
        // `measuredWidth` of the root is only valid after a layout pass, so the width is set at
        // once only when one has finished and no new one is pending. For example, a root 1080 px
        // wide gives a drawer 864 px wide.
        if (ViewCompat.isLaidOut(navigationView) && !navigationView.isLayoutRequested) {
            val layoutParams = navigationView.layoutParams
            layoutParams.width = (binding.root.measuredWidth * .8).roundToInt()
            navigationView.layoutParams = layoutParams
        } else {
            // Apply the drawer width once the first layout pass is done
            navigationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first because assigning `layoutParams` below requests another
                    // layout. Left registered, the listener would fire again on every pass.
                    view.removeOnLayoutChangeListener(this)
                    val layoutParams = navigationView.layoutParams
                    layoutParams.width = (binding.root.measuredWidth * .8).roundToInt()
                    navigationView.layoutParams = layoutParams
                }
            })
        }
    }

    private fun initHeader() {
        // Builds other than Atom replace the text app name with an icon taken from the view model.
        if (!viewModel.isAtomBuild()) {
            val sidebar = binding.sidebar
            sidebar.appName.isVisible = false
            sidebar.appIcon.isVisible = true
            sidebar.appIcon.setImageResource(viewModel.sidebarIcon)
        }
    }

    private fun initWalletRow() {
        val wallet = binding.sidebar.wallet
        wallet.setHeight(viewModel.sidebarRowHeight)
        // The wallet and subscription rows pass `closeDrawer` to the view model, so the view model
        // decides when the drawer closes. The other rows close the drawer themselves before
        // navigating.
        wallet.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.onWalletClicked({ closeDrawer() })
        }
    }

    private fun initSubscriptionRow() {
        val sidebar = binding.sidebar
        // Read once when the view is created; later changes to the setting do not update the row.
        sidebar.subscriptionGroup.isVisible = GlobalData.settings.showSubscriptionInSidebar
        val subscription = sidebar.subscription
        subscription.setHeight(viewModel.sidebarRowHeight)
        subscription.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.onSubscriptionRowClicked { closeDrawer() }
        }
    }

    private fun initRideHistoryRow() {
        val rideHistory = binding.sidebar.rideHistory
        rideHistory.setHeight(viewModel.sidebarRowHeight)
        rideHistory.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            closeDrawer()
            viewModel.navigateToRideHistoryListFragment()
        }
    }

    private fun initContactSupportRow() {
        val support = binding.sidebar.support
        support.setHeight(viewModel.sidebarRowHeight)
        support.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            closeDrawer()
            viewModel.navigateToContactSupportFragment()
        }
    }

    private fun initProfileRow() {
        val profile = binding.sidebar.profile
        profile.setHeight(viewModel.sidebarRowHeight)
        profile.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            closeDrawer()
            viewModel.navigateToProfileFragment()
        }
    }

    private fun initFleetRow() {
        val fleet = binding.sidebar.fleet
        fleet.setHeight(viewModel.sidebarRowHeight)
        fleet.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            closeDrawer()
            viewModel.navigateToSelectFleetFragment()
        }
    }

    private fun initFreeRide() {
        val sidebar = binding.sidebar
        val isReferralEnabled = GlobalData.settings.isReferralEnabled
        val freeRide = sidebar.freeRide
        // The same flag shows or hides both the button and its navigation bar background.
        freeRide.isVisible = isReferralEnabled
        sidebar.freeRideNavigationBarBackground.isVisible = isReferralEnabled
        freeRide.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            closeDrawer()
            viewModel.navigateToFreeRideFragment()
        }
    }

    private fun observeOpenApp() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission closes the drawer. Collection stops when the view lifecycle scope is
            // cancelled at view destruction.
            GlobalData.openAppFlow.collect {
                closeDrawer()
            }
        }
    }

    private fun observeOpenNavigationDrawer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Opening is driven only by this event; nothing in this fragment opens the drawer
            // otherwise.
            viewModel.openNavigationDrawerEvent.collect {
                binding.drawerLayout.openDrawer(drawerGravity)
            }
        }
    }

    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null user or null fleet list becomes an empty list, which hides the fleet views.
            viewModel.userRepository.getUserFlow().collect { user ->
                updateFleetViews(user?.fleets.orEmpty())
            }
        }
    }

    /**
     * With 0 or 1 fleet the row, label, icon and name are hidden and the name is left untouched.
     * With 2 or more they are shown and the name is that of the fleet whose id matches
     * `getUserFleetId`. If no fleet matches, the name is set to an empty string.
     */
    private suspend fun updateFleetViews(fleets: List<Fleet>) {
        val sidebar = binding.sidebar
        val isVisible = fleets.size > 1
        sidebar.fleet.isVisible = isVisible
        sidebar.fleetLabel.isVisible = isVisible
        sidebar.fleetIcon.isVisible = isVisible
        sidebar.fleetName.isVisible = isVisible
        if (!isVisible) return
        val name = fleets.firstOrNull { it.id == viewModel.getUserFleetId() }?.title
        sidebar.fleetName.text = name ?: ""
    }

    private fun observeIsHeaderVisible() {
        viewLifecycleOwner.lifecycleScope.launch {
            // `LOCK_MODE_LOCKED_CLOSED` closes an open drawer and blocks swipe opening, so the
            // drawer can only be swiped while the map header is visible.
            mapViewModel.isHeaderVisible.collect { isHeaderVisible ->
                binding.drawerLayout.setDrawerLockMode(
                    if (isHeaderVisible) DrawerLayout.LOCK_MODE_UNLOCKED
                    else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }
        }
    }

    /**
     * Every label is looked up by key in `GlobalData`. The fleet label is set even while the fleet
     * row is hidden, so it is ready if a second fleet appears.
     */
    override fun setLocalization() {
        val sidebar = binding.sidebar
        sidebar.fleetLabel.text = GlobalData.getString("menu.fleet")
        sidebar.walletLabel.text = GlobalData.getString("menu.wallet")
        sidebar.subscriptionLabel.text = GlobalData.getString("menu.subscription")
        sidebar.rideHistoryLabel.text = GlobalData.getString("menu.ride.history")
        sidebar.supportLabel.text = GlobalData.getString("menu.support")
        sidebar.profileLabel.text = GlobalData.getString("menu.profile")
        sidebar.freeRide.text = GlobalData.getString("get.free.rides")
    }
}
