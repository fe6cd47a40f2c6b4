/*
 * Visibility is recomputed by refresh every time LocationObserver's availability flow emits, for
 * as long as the view exists. refresh ignores the emitted value and reads the observer's current
 * isLocationAvailable together with the mandatory-location setting from GlobalData.
 */
package sylatro.ua.atom.features.locationmandatory

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.helper.GlobalData

/**
 * A banner over the map, shown where the settings make the user's location mandatory and it is unavailable or
 * outdated. A tap opens the device's location settings.
 */
@AndroidEntryPoint
class LocationMandatoryFragment : Hilt_LocationMandatoryFragment() {

    @Inject
    lateinit var locationObserver: LocationObserver

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.location_mandatory_fragment
    override val viewModel: LocationMandatoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { locationObserver.isLocationAvailableFlow().collect { refresh() } }
    }

    fun refresh(isLocationOutdated: Boolean = false) {
        // Example: mandatory true and availability null or false gives visible; mandatory false
        // gives hidden whatever the location state; isLocationOutdated true forces visible when
        // mandatory. With no view, the ?. makes refresh do nothing.
        view?.isVisible = GlobalData.settings.isUserLocationMandatory &&
                (isLocationOutdated || locationObserver.isLocationAvailable != true)
    }

    override fun setLocalization() {
        (requireView() as TextView).text = GlobalData.getString("location.mandatory.title")
    }
}
