/*
 * Map screen showing the device location, the filtered vehicles, zones and parking places on a
 * GoogleMap. onViewCreated asks for location permission when it is missing and waits for the map.
 * onMapReady then sets the tap listeners and starts collectors in the view lifecycle scope; each
 * collector gets this fragment and shares its marker collections and map field. When the zoom
 * drops below CITY_BADGES_MAX_ZOOM, all vehicle and parking markers are replaced by one badge at
 * the fleet's average position, and zooming back in draws them again. map is set only in
 * onMapReady, so members that touch it must not run before that.
 */
package sylatro.ua.atom.features.map

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ktx.cameraEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.vehicle.Parking
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapFragmentBinding
import sylatro.ua.atom.extensions.animateCamera
import sylatro.ua.atom.extensions.clearAndRemove
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.isLocationPermissionGranted
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    companion object {
        /** Below this zoom the vehicles and parking places give way to one badge for the city. */
        const val CITY_BADGES_MAX_ZOOM = 11f
    }

    /**
     * Its azimuthFlow turns myLocationMarker; it is registered on the view lifecycle in
     * onViewCreated.
     */
    @Inject
    lateinit var rotationVectorSensorObserver: RotationVectorSensorObserver

    override val contentLayoutId: Int = R.layout.map_fragment

    /**
     * Scoped to the navigationDrawerFragment graph, so the screens of that graph share this instance.
     */
    override val viewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        // This is the Hilt-aware factory from Hilt_MapFragment, so MapViewModel is still injected
        // even though its owner is the navigation graph.
        defaultViewModelProviderFactory
    }

    /**
     * The owner is the parent fragment, so this shares the drawer model with that parent;
     * requireParentFragment() throws if there is no parent.
     */
    val navigationDrawerViewModel: NavigationDrawerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Usable only while the view exists.
     */
    val binding by viewBinding(MapFragmentBinding::bind)

    /**
     * Assigned only in onMapReady.
     */
    lateinit var map: GoogleMap

    var myLocationMarker: Marker? = null
    var myLocationAccuracyCircle: Circle? = null

    /**
     * Links each drawn marker back to its vehicle for the marker click listener; emptied when the
     * city badge takes over.
     */
    val vehicleMarkers: MutableMap<Marker, Vehicle> = mutableMapOf()
    private val parkingMarkers = mutableListOf<Marker>()
    /**
     * There is at most one badge at a time; reloadMap removes it before anything else.
     */
    private var cityBadgeMarker: Marker? = null

    /**
     * Changed only by onMapCameraIdleEvent, when the zoom crosses CITY_BADGES_MAX_ZOOM.
     */
    var showOnlyCityBadgesOnMap = false
        private set

    /**
     * The cast throws if the child is missing or of another type.
     */
    val locationMandatoryFragment: LocationMandatoryFragment
        get() = childFragmentManager.findFragmentById(R.id.locationMandatory) as LocationMandatoryFragment

    /**
     * Any granted location permission starts the updates; a full refusal explains why location is needed, unless
     * the user asked not to be asked again.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.containsValue(true)) viewModel.locationObserver.requestLocationUpdates()
            else lifecycleScope.launch {
                // first() reads the current preferences once. Example: fine location refused but
                // coarse granted means containsValue(true) holds, so this branch is not reached.
                if (!viewModel.appPreferencesRepository.getPreferences().first().neverAskAgainLocationPermission) {
                    viewModel.navigateToLocationPermissionDialog()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before the child fragments are restored: the card moves the filter button from its first show
        // or hide on.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is VehicleCardFragment) fragment.getFilterButton = { binding.filter }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers follow the view lifecycle. LocationObserver counts started owners, so
        // stopping this view ends updates only when no other owner is started.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.locationObserver)
        viewLifecycleOwner.lifecycle.addObserver(rotationVectorSensorObserver)
        binding.menu.setOnClickListener { navigationDrawerViewModel.openNavigationDrawer() }
        binding.qrCode.setOnClickListener { viewModel.navigateToQrCodeFragment() }
        binding.tutorial.setOnClickListener { viewModel.navigateToTutorialFragment() }
        binding.filter.setOnClickListener { viewModel.navigateToMapFilterDialog() }
        viewModel.analyticsLogMapViewLoaded()
        // Asks only when neither permission is granted; the result goes to
        // locationPermissionRequest. The map is requested on the next line either way.
        if (!requireContext().isLocationPermissionGranted()) {
            locationPermissionRequest.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(::onMapReady)
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // The async map callback can arrive after the view is gone; returning here keeps binding
        // and viewLifecycleOwner from being used without a view.
        if (view == null) return
        map = googleMap
        // Taps on markers missing from vehicleMarkers, such as the badge, parking or location
        // marker, change nothing.
        map.setOnMarkerClickListener { marker ->
            vehicleMarkers[marker]?.let { if (viewModel.canSwitchVehicles()) viewModel.selectedVehicleFlow.value = it }
            // Returning true consumes the tap, so the map skips its default marker handling of
            // moving the camera and opening an info window.
            true
        }
        // A tap beside the markers closes the card; with no card open it tells about the zone under it.
        map.setOnMapClickListener { latLng ->
            val zone = viewModel.getPolygonWithPoint(latLng)?.tag as? Zone
            if (viewModel.selectedVehicle != null) {
                // With a card open and switching not allowed, the tap is ignored.
                if (viewModel.canSwitchVehicles()) unselectVehicle()
            } else if (zone != null) {
                viewModel.navigateToZoneInfoDialog(zone)
            }
        }
        // Moves the camera to the last fix if one is known; otherwise the camera stays where it
        // is.
        updateMapCameraPosition()
        // Every collector below is tied to the view lifecycle, so it stops with the view and is
        // started again for the next map.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { map.cameraEvents().collect(MapCameraEventCollector(this@MapFragment)) }
        scope.launch { NavigationBarPadding(this@MapFragment, map, requireContext().dpToPx(64f), 0)() }
        // Copies each navigation bar height from the drawer model into this screen's model.
        scope.launch { navigationDrawerViewModel.navigationBarHeight.collect(viewModel.navigationBarHeight) }
        // The menu button follows the header, which getVehicles hides while a ride is active.
        scope.launch { viewModel.isHeaderVisible.collect { binding.menu.isVisible = it } }
        scope.launch { viewModel.getFilteredZones().collect { addZonesOnMap(it) } }
        scope.launch { viewModel.getFilteredVehicles().collect(VehiclesCollector(this@MapFragment)) }
        scope.launch { viewModel.selectedVehicleFlow.collect(SelectedVehicleCollector(this@MapFragment)) }
        scope.launch { viewModel.activeRideIdFlow.collect(ActiveRideIdCollector(this@MapFragment)) }
        scope.launch { viewModel.parkingPlaces.collect(ParkingPlacesCollector(this@MapFragment)) }
        scope.launch { viewModel.showParkingPoints.collect(UserShowParkingCollector(this@MapFragment)) }
        scope.launch {
            // A mutable flag, true at the start, that the collector keeps between emissions.
            val isFirst = Ref.BooleanRef().apply { element = true }
            viewModel.selectedVehicleTypes.collect(SelectedVehicleTypesCollector(this@MapFragment, isFirst))
        }
        scope.launch { viewModel.getVehicleTypes().collect(VehicleTypesCollector(this@MapFragment)) }
        scope.launch {
            // The two empty references give LocationCollector slots that persist between fixes.
            viewModel.locationObserver.locationEventFlow.collect(LocationCollector(this@MapFragment, Ref.ObjectRef(), Ref.ObjectRef()))
        }
        // Does nothing until the location marker exists.
        scope.launch { rotationVectorSensorObserver.azimuthFlow.collect { myLocationMarker?.rotation = it } }
        // New fixes load vehicles again, and changes in availability move the camera.
        viewModel.observeLocationEventFlow(scope, ::getVehicles)
        viewModel.observeLocationAvailability(scope, ::updateMapCameraPosition)
        viewModel.observeAppPreferences(scope)
        // The first load runs at once, without waiting for a location event.
        getVehicles()
        // A reservation made earlier selects its vehicle again.
        viewModel.getReservedVehicle(scope, { navigationDrawerViewModel.onWalletClicked(skipBottomSheetHide = true, clearStack = true) }) {}
    }

    /**
     * Hands three callbacks to the view model: the response handler, an empty one, and a third
     * that refreshes locationMandatoryFragment with isLocationOutdated set. The header shows only
     * when the response has no active ride id.
     */
    private fun getVehicles() = viewModel.getVehicles(
        viewLifecycleOwner.lifecycleScope,
        { response ->
            viewModel.isHeaderVisible.value = response.activeRideId == null
            viewModel.activeRideIdFlow.tryEmit(response.activeRideId)
            // Without a location the camera goes to the fleet rather than staying on the whole world.
            if (viewModel.locationObserver.location == null && showOnlyCityBadgesOnMap) {
                // Happens only when there is no fix and the map is zoomed out to badges; it jumps
                // to the first vehicle at zoom 15.
                response.vehicles?.firstOrNull()?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.coordinates.toLatLng(), 15f)) }
            }
            // A vehicle named by a deep link gets selected once the vehicles have loaded.
            viewModel.findVehicleFromDeepLink(viewLifecycleOwner.lifecycleScope) { viewModel.selectedVehicleFlow.value = it }
        },
        {},
        { locationMandatoryFragment.refresh(isLocationOutdated = true) }
    )

    private fun updateMapCameraPosition() {
        // Does nothing when no fix is known.
        viewModel.locationObserver.location?.let { map.animateCamera(it) }
    }

    /**
     * The completion callback is empty.
     */
    fun getActiveRide(activeRideId: Int) = viewModel.getActiveRide(viewLifecycleOwner.lifecycleScope, activeRideId) {}

    /**
     * map::addPolygon is the function the view model uses to draw each zone.
     */
    fun addZonesOnMap(zones: List<Zone>) = viewModel.addZonesOnMap(zones, map::addPolygon)

    fun onMapCameraIdleEvent() {
        // Example: zoom 10.5 is below 11, so badges only; zoom 11.0 shows full markers.
        val onlyCityBadges = map.cameraPosition.zoom < CITY_BADGES_MAX_ZOOM
        if (onlyCityBadges != showOnlyCityBadgesOnMap) {
            showOnlyCityBadgesOnMap = onlyCityBadges
            // Redraws only when the threshold is crossed, not on every pan or zoom.
            reloadMap()
            // reloadMap does not draw parking itself, so the markers are put back here when the
            // user shows parking.
            if (viewModel.showParkingPoints.value) addParkingOnMap()
        }
        // Whether to load vehicles again is checked on every idle, whatever the zoom.
        viewLifecycleOwner.lifecycleScope.launch { if (viewModel.shouldUpdateVehicles()) getVehicles() }
    }

    /**
     * Draws the filtered vehicles and zones again, or only the city badge when zoomed out.
     */
    fun reloadMap() {
        // The old badge goes away in both modes.
        cityBadgeMarker?.remove()
        cityBadgeMarker = null
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes the current filtered list once, not a live stream.
            val vehicles = viewModel.getFilteredVehicles().value
            if (showOnlyCityBadgesOnMap) {
                // Removes the markers from the map and clears the map, so the click listener no
                // longer finds them.
                vehicleMarkers.keys.forEach { it.clearAndRemove() }
                vehicleMarkers.clear()
                removeAllParkingMarkers()
                // With no vehicles there is no badge.
                if (vehicles.isNotEmpty()) {
                    // Plain mean of the coordinates: vehicles at latitudes 50.0 and 50.2 give
                    // 50.1.
                    val center = LatLng(vehicles.map { it.coordinates.latitude }.average(), vehicles.map { it.coordinates.longitude }.average())
                    cityBadgeMarker = map.addMarker(MarkerOptions().position(center).icon(icon(R.drawable.circle_primary, 40f)))
                }
            } else {
                // Redraws the vehicles through the same collector the vehicle flow uses.
                VehiclesCollector(this@MapFragment).emit(vehicles)
            }
            // Zones are redrawn in both modes.
            addZonesOnMap(viewModel.getFilteredZones().value)
        }
    }

    /**
     * Elements that are not Parking are skipped; by default the current parking list is used.
     */
    fun addParkingOnMap(parkingPlaces: List<*> = viewModel.parkingPlaces.value) {
        removeAllParkingMarkers()
        // In badge mode the old markers are removed and nothing is drawn.
        if (showOnlyCityBadgesOnMap) return
        parkingPlaces.filterIsInstance<Parking>().forEach {
            // 16dp dots, smaller than the 40dp city badge.
            parkingMarkers.add(map.addMarker(MarkerOptions().position(it.coordinates.toLatLng()).icon(icon(R.drawable.circle_primary, 16f))))
        }
    }

    fun removeAllParkingMarkers() {
        parkingMarkers.forEach { it.clearAndRemove() }
        parkingMarkers.clear()
    }

    /**
     * The filter has something to offer with two vehicle types or any parking place.
     */
    suspend fun updateFilterButtonVisibility() {
        // Example: one vehicle type and no parking places hides the button.
        binding.filter.isVisible = viewModel.getVehicleTypes().value.size > 1 || viewModel.parkingPlaces.value.isNotEmpty()
    }

    /**
     * An active filter turns the button to the secondary colour.
     */
    fun updateFilterButtonTintColor() {
        // Any selected type, or parking shown, counts as filtering.
        val isFiltering = viewModel.selectedVehicleTypes.value.isNotEmpty() || viewModel.showParkingPoints.value
        binding.filter.backgroundTintList = ColorStateList.valueOf(
            requireContext().resolveAttribute(if (isFiltering) R.attr.colorSecondary else R.attr.colorPrimary)
        )
    }

    fun unselectVehicle() {
        // SelectedVehicleCollector reacts to the null, as it does to any value.
        viewModel.selectedVehicleFlow.value = null
    }

    fun addOnMap(vehicle: Vehicle, isSelected: Boolean) {
        val marker = map.addMarker(MarkerOptions().position(vehicle.coordinates.toLatLng()))
        // Registered before the icon is set, so taps on the marker find its vehicle.
        vehicleMarkers[marker] = vehicle
        loadVehicleIcon(marker, vehicle, isSelected)
    }

    /**
     * The battery mode picks the icon; a selected vehicle's icon is larger.
     */
    fun loadVehicleIcon(marker: Marker, vehicle: Vehicle, isSelected: Boolean) = marker.setIcon(
        icon(
            when (vehicle.batteryMode) {
                "FULL" -> R.drawable.ic_battery_active_full
                "LOW" -> R.drawable.ic_battery_active_low
                else -> R.drawable.ic_battery_active_mid
            },
            if (isSelected) 48f else 32f
        )
    )

    /**
     * 32dp icon; a battery mode other than FULL or LOW gets the mid icon.
     */
    fun loadVehicleDefaultIcon(marker: Marker, vehicle: Vehicle) = loadVehicleIcon(marker, vehicle, false)

    /**
     * The same icon at 48dp.
     */
    fun loadVehicleActiveIcon(marker: Marker, vehicle: Vehicle) = loadVehicleIcon(marker, vehicle, true)

    fun createMyLocationBitmap(): BitmapDescriptor {
        // mutate() keeps the tint from changing other users of the same drawable; the !! throws if
        // the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.up_pointing)!!.mutate()
        drawable.setTint(requireContext().resolveAttribute(R.attr.map_user_pin_color))
        // A 24dp square bitmap.
        val size = requireContext().dpToPx(24f)
        return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap(size, size))
    }

    /**
     * The dp size becomes one pixel count used for both width and height, so every icon is square.
     */
    private fun icon(@DrawableRes id: Int, sizeDp: Float): BitmapDescriptor {
        val size = requireContext().dpToPx(sizeDp)
        // No mutate or tint here, so the drawable keeps its own colours.
        return BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(requireContext(), id)!!.toBitmap(size, size))
    }
}
