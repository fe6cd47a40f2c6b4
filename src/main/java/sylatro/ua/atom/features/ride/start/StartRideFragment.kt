/*
 * Lets the user start a ride. Tutorials held by the view model are shown at once and fetched only
 * when absent. The action button calls startRide and hands the new ride to the MapViewModel scoped
 * to the navigation-drawer graph, and the support button opens contact support. setLocalization
 * prefers the vehicle's own name as the title.
 */
package sylatro.ua.atom.features.ride.start

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.ride.showTutorials
import sylatro.ua.atom.helper.GlobalData

/**
 * Shows the short start tutorials for the vehicle from the arguments, then starts the ride and returns to the map,
 * which shows the ride.
 */
@AndroidEntryPoint
class StartRideFragment : Hilt_StartRideFragment() {

    override val contentLayoutId: Int = R.layout.start_ride_fragment
    override val viewModel: StartRideViewModel by viewModels()
    /**
     * The view model is scoped to the navigation graph rather than this fragment, so the map
     * screen shares the instance that receives the started ride. The default factory lets Hilt
     * build it with its dependencies.
     */
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    /**
     * Attaches the view model's location observer to this fragment's lifecycle when the base class
     * runs doOnInit.
     */
    override val doOnInit: () -> Unit = { lifecycle.addObserver(viewModel.locationObserver) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(ToolbarWithCloseBinding.bind(view.findViewById(R.id.toolbar)))
        val tutorials = view.findViewById<LinearLayout>(R.id.tutorials)
        tutorials.showTutorials(viewModel.tutorials)
        // Example: after a configuration change the tutorials are still in the view model and are
        // shown with no new request. On a first visit the "start" set is loaded and redrawn when
        // it arrives.
        if (viewModel.tutorials == null) {
            // The request runs in the view's lifecycle scope, so it is cancelled with the view and
            // its callback cannot touch a destroyed layout.
            viewModel.getShortTutorials(viewLifecycleOwner.lifecycleScope, "start", { tutorials.showTutorials(viewModel.tutorials) }) {}
        }
        view.findViewById<View>(R.id.support).setOnClickListener { viewModel.navigateToContactSupportFragment() }
        view.findViewById<View>(R.id.action).setOnClickListener { action ->
            // Disabled while the request runs, so one tap starts one ride.
            action.isEnabled = false
            viewModel.startRide(viewLifecycleOwner.lifecycleScope, { mapViewModel.onRideStarted(it) }) {
                action.isEnabled = true
            }
        }
    }

    override fun setLocalization() {
        val view = requireView()
        view.findViewById<TextView>(R.id.title).text = viewModel.args.vehicle.name ?: GlobalData.getString("start.ride.title")
        view.findViewById<TextView>(R.id.support).text = GlobalData.getString("support.button")
        view.findViewById<TextView>(R.id.action).text = GlobalData.getString("start.ride.button")
    }
}
