/*
 * End-of-ride screen. Its EndRideViewModel belongs to this fragment alone. MapViewModel is shared
 * through the navigationDrawerFragment graph, so the map's last vehicles response is read here and
 * onRideEnded reaches the map. doOnInit puts the view model's location observer on the fragment
 * lifecycle, and the end-ride button checks that observer before anything else.
 */
package sylatro.ua.atom.features.ride.end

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
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.ride.showTutorials
import sylatro.ua.atom.helper.GlobalData

/**
 * Shows the short end tutorials, then ends the ride by the location and photo rules of the settings.
 */
@AndroidEntryPoint
class EndRideFragment : Hilt_EndRideFragment() {

    override val contentLayoutId: Int = R.layout.end_ride_fragment
    override val viewModel: EndRideViewModel by viewModels()
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    override val doOnInit: () -> Unit = { lifecycle.addObserver(viewModel.locationObserver) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(ToolbarWithCloseBinding.bind(view.findViewById(R.id.toolbar)))
        val tutorials = view.findViewById<LinearLayout>(R.id.tutorials)
        // Draws whatever tutorials are held; with null the list is only cleared.
        tutorials.showTutorials(viewModel.tutorials)
        if (viewModel.tutorials == null) {
            // Fetched only when none are held, passing "end". Success redraws the list, and the
            // last lambda does nothing.
            viewModel.getShortTutorials(viewLifecycleOwner.lifecycleScope, "end", { tutorials.showTutorials(viewModel.tutorials) }) {}
        }
        view.findViewById<View>(R.id.support).setOnClickListener { viewModel.navigateToContactSupportFragment() }
        view.findViewById<View>(R.id.action).setOnClickListener { onEndRideClicked(it) }
    }

    /**
     * A mandatory end location needs the permission and a fix; a fix the server last found outdated can't end the
     * ride; a required photo is taken first. Otherwise the ride ends here.
     */
    private fun onEndRideClicked(action: View) {
        val settings = GlobalData.settings
        val locationObserver = viewModel.locationObserver
        // Branches are tried in order. For example, with a photo required and no location rule
        // hit, the photo screen opens and the ride does not end here.
        when {
            settings.isUserEndLocationMandatory &&
                    (!requireContext().isLocationPermissionGranted() || locationObserver.isLocationAvailable != true) ->
                viewModel.navigateToEndRideLocationMandatoryDialog()
            // Needs both a known location and a response flag of true; a null response skips this
            // case.
            locationObserver.location != null && mapViewModel.vehiclesResponse?.isUserLocationOutdated == true ->
                viewModel.navigateToEndRideLocationOutdatedDialog(GlobalData.getString("alert.location.outdated.description"))
            settings.isEndRidePhotoRequired -> viewModel.navigateToEndRidePhotoFragment()
            else -> {
                // Disabled against repeat taps. The second lambda, run by the view model, turns it
                // back on; the first tells the map view model the ride ended.
                action.isEnabled = false
                viewModel.endRide(viewLifecycleOwner.lifecycleScope, { mapViewModel.onRideEnded() }) {
                    action.isEnabled = true
                }
            }
        }
    }

    override fun setLocalization() {
        val view = requireView()
        view.findViewById<TextView>(R.id.title).text = GlobalData.getString("end.ride.title")
        view.findViewById<TextView>(R.id.support).text = GlobalData.getString("support.button")
        view.findViewById<TextView>(R.id.action).text = GlobalData.getString("end.ride.button")
    }
}
