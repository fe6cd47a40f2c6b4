/*
 * Holds the state behind a map screen: zones, parking places, vehicles, the user, the active ride
 * id and two countdowns, each exposed as a flow or a property. At init it loads zones, parking
 * places and the user and starts collecting the active ride id, while vehicle, reservation, ride
 * and status loads run only when a caller asks, in the scope the caller passes. Each load goes
 * through sendRequest with handler objects that receive this view model and write its internal
 * fields and flows. Zones are drawn through a caller-supplied callback that turns PolygonOptions
 * into polygons; this class keeps them so it can remove them on a redraw and hit-test a tapped
 * point against them by priority with ray casting. The reservation countdown is measured against
 * SystemClock.elapsedRealtime, and the profile verification countdown runs on a CountDownTimer
 * that refetches the user when it finishes.
 */
package sylatro.ua.atom.features.map

import android.graphics.Color
import android.graphics.Point
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import sylatro.ua.atom.R
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.map.MapRepository
import sylatro.ua.atom.data.map.ParkZone
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.map.Zones
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.data.vehicle.ActiveRideResponse
import sylatro.ua.atom.data.vehicle.Parking
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse
import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.data.vehicle.VehiclesResponse
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@SuppressWarnings("LABEL_NAME_CLASH", "LocalVariableName")
@HiltViewModel
class MapViewModel @Inject constructor(
    private val mapRepository: MapRepository,
    val appPreferencesRepository: AppPreferencesRepository,
    internal val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver,
    val analytics: Analytics
) : BaseViewModel() {

    companion object {
        /**
         * How long, in milliseconds, a vehicle list counts as fresh in shouldUpdateVehicles; a
         * change of language or fleet makes it stale sooner.
         */
        const val REFRESH_PERIOD_FOR_VEHICLES_MILLIS = 60_000L
    }

    /**
     * Zones and parking places are launched in viewModelScope, so they last as long as the view
     * model, and observeActiveRideId starts collecting the replayed ride id.
     */
    override val doOnInit: () -> Unit = {
        getZones(viewModelScope)
        getParkingPlaces(viewModelScope)
        getUser()
        observeActiveRideId()
    }

    /**
     * Read from userRepository on every access, so two reads can return different users; nothing
     * is cached here.
     */
    val user
        get() = userRepository.getUser()

    val userFlow
        get() = userRepository.getUserFlow()

    var canGetVehiclesOnNewLocation = false

    /**
     * Replaced on each getParkingPlaces call, retries included, so it always refers to the latest
     * launch.
     */
    internal var getParkingPlacesJob: Job? = null
    /**
     * Holds the one pending 30 second user retry, so a new retry cancels the old one instead of
     * stacking.
     */
    private var getUserProfileAgainAfterDelayJob: Job? = null
    internal var getVehiclesOnNewLocation = false
    internal var getZonesJob: Job? = null
    var lastClickEventScreenLocationOnMap: Point? = null
    var previousSelectedVehicle: Vehicle? = null
    /**
     * Non-null only while a countdown runs; startProfileVerificationCountDownTimer checks it so
     * that it never starts a second timer.
     */
    private var profileVerificationCountDownTimer: CountDownTimer? = null
    var showLockerDialog = false
    var vehiclesResponse: VehiclesResponse? = null
        internal set

    /**
     * Polygons drawn by addZonesOnMap. They are the only input to getPolygonWithPoint and are
     * removed from the map before each redraw.
     */
    private val polygons = ArrayList<Polygon>()

    val showParkingPoints: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectedVehicleTypes: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    internal val _zones: MutableStateFlow<List<Zone>> = MutableStateFlow(emptyList())
    val zones: StateFlow<List<Zone>> = _zones.asStateFlow()

    /**
     * Starts at -1 and is internal, so the zone load handler can record a fleet id.
     */
    internal var userFleetIdForLastSuccessfulZoneUpdate = -1

    private val _parkingPlaces: MutableStateFlow<List<Parking>> = MutableStateFlow(
        emptyList()
    )
    val parkingPlaces: StateFlow<List<Parking>> = _parkingPlaces.asStateFlow()

    internal var userFleetIdForLastSuccessfulParkingPlacesUpdate = -1

    internal val _vehicles: MutableStateFlow<List<Vehicle>> = MutableStateFlow(emptyList())
    val vehicles: StateFlow<List<Vehicle>> = _vehicles.asStateFlow()

    val vehicleTypes: MutableStateFlow<List<String>> = MutableStateFlow(
        emptyList()
    )

    /**
     * Its default timestamp of 0 makes shouldUpdateVehicles return true until a first successful
     * update is recorded.
     */
    internal var lastSuccessfulVehicleUpdate = LastSuccessfulVehicleUpdate()

    val selectedVehicleFlow: MutableStateFlow<Vehicle?> = MutableStateFlow(null)

    val selectedVehicle: Vehicle?
        get() = selectedVehicleFlow.value

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds and only the latest id is kept.
     * activeRideId reads that cache, so it is null before any emission.
     */
    val activeRideIdFlow: MutableSharedFlow<Int?> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val activeRideId: Int?
        get() = activeRideIdFlow.replayCache.firstOrNull()

    /**
     * Stays 0 until the first tick of the verification timer.
     */
    private val _millisUntilProfileVerificationCompletes: MutableStateFlow<Long> =
        MutableStateFlow(0)
    val millisUntilProfileVerificationCompletes: StateFlow<Long> =
        _millisUntilProfileVerificationCompletes.asStateFlow()

    var showGetVehiclesLoadingIndicator = true

    var shouldRefreshActiveRide = true

    /**
     * The default secondsLeft of 0 means no reservation, and millisUntilVehicleReservationExpires
     * then returns 0.
     */
    var vehicleReservationTime = VehicleReservationTime()

    val isHeaderVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Each call builds a new flow, started in viewModelScope, that recomputes whenever zones or
     * vehicles change. The first vehicle flagged isActiveRide decides the allowed types during a
     * ride.
     */
    suspend fun getFilteredZones(): StateFlow<List<Zone>> =
        combine(_zones, vehicles) { zones, vehicles ->
            val allowedVehicleTypes =
                getAllowedVehicleTypes(vehicles.firstOrNull { vehicle -> vehicle.isActiveRide == true })

            // Only zones that serve at least one of the allowed vehicle types
            if (allowedVehicleTypes.isNotEmpty()) {
                // With allowed types [A], a zone serving [B, A] is kept and one serving only [B]
                // is dropped.
                zones.filter { zone -> zone.vehicleTypes.any { allowedVehicleTypes.contains(it) } }
            } else {
                zones
            }
        }.stateIn(viewModelScope)

    suspend fun getFilteredVehicles(): StateFlow<List<Vehicle>> =
        VehicleFilterFlow(_vehicles, this).stateIn(viewModelScope)

    /**
     * With a ride and its vehicle known, the allowed list is the vehicle's type alone, and a null
     * type becomes "". Otherwise, with available [A, B], selected [B, C] gives [B], selected [C]
     * falls back to [A, B], and an empty selection returns the available list, which may itself be
     * empty.
     */
    internal suspend fun getAllowedVehicleTypes(activeRideVehicle: Vehicle? = null): List<String> {
        // During a ride only the type of the ridden vehicle is allowed
        if (activeRideId != null && activeRideVehicle != null) {
            return listOf(activeRideVehicle.type ?: "")
        }

        val availableVehicleTypes = getVehicleTypes().value
        val selectedTypes = selectedVehicleTypes.value

        if (availableVehicleTypes.isNotEmpty() && selectedTypes.isNotEmpty()) {
            val allowedVehicleTypes = selectedTypes.filter { availableVehicleTypes.contains(it) }

            if (allowedVehicleTypes.isEmpty() && selectedTypes.isNotEmpty()) {
                return availableVehicleTypes
            }

            return allowedVehicleTypes
        }

        return availableVehicleTypes
    }

    private var vehicleTypesFlow: StateFlow<List<String>>? = null

    /**
     * Made once: the types follow the vehicles alone, and the filters ask for them on every vehicle list.
     */
    suspend fun getVehicleTypes(): StateFlow<List<String>> =
        vehicleTypesFlow ?: VehicleTypesFlow(_vehicles).stateIn(viewModelScope).also { vehicleTypesFlow = it }

    /**
     * Preferences are read once, before the request, and handed to the success handler. A retry
     * relaunches the whole load in the same scope.
     */
    internal fun getZones(coroutineScope: CoroutineScope) {
        getZonesJob = coroutineScope.launch {
            val appPreferences = appPreferencesRepository.getPreferences().first()

            sendRequest(
                request = {
                    mapRepository.getZones()
                },
                onSuccess = ZonesLoadedHandler(coroutineScope, this@MapViewModel, appPreferences),
                onRetry = {
                    getZones(coroutineScope)
                }
            )
        }
    }

    /**
     * Clearing both the map and the list first means repeated calls never stack duplicate
     * outlines.
     */
    fun addZonesOnMap(
        zones: List<Zone> = _zones.value,
        addPolygonOnMap: (PolygonOptions) -> Polygon?
    ) {
        polygons.forEach { it.remove() }
        polygons.clear()
        zones.forEach { addZoneOnMap(it, addPolygonOnMap) }
    }

    /**
     * The points of every ring are appended to a single list, so each zone becomes exactly one
     * polygon.
     */
    private fun addZoneOnMap(zone: Zone, addPolygonOnMap: (PolygonOptions) -> Polygon?) {
        val latLngPoints: MutableList<LatLng> = ArrayList()

        // Coordinates come as [longitude, latitude]
        zone.area.coordinates.forEach { ring ->
            ring.forEach { lngLat ->
                latLngPoints.add(
                    LatLng(
                        lngLat[1],
                        lngLat[0]
                    )
                )
            }
        }

        // Color.parseColor reads "#AARRGGBB", so the fill gets alpha 0x1A (about 10%) over the
        // stroke color. For example, "FB4747" gives stroke #FB4747 and fill #1AFB4747. An invalid
        // hex string makes parseColor throw IllegalArgumentException.
        val colorNotNull = (if (zone is ParkZone) zone.colorNotNull else zone.color) ?: "FB4747"

        val polygonOptions: PolygonOptions = PolygonOptions()
            .addAll(latLngPoints)
            .clickable(true)
            .strokeColor(Color.parseColor("#$colorNotNull"))
            .fillColor(Color.parseColor("#1A$colorNotNull"))
            .strokeWidth(context.resources.getDimension(R.dimen.size_2_dp))
            .zIndex(zone.priority.toFloat())

        // When the callback returns null, nothing is tracked. The zone tag lets a tapped polygon
        // lead back to its Zone.
        addPolygonOnMap(polygonOptions)?.apply {
            tag = zone
            polygons.add(this)
        }
    }

    fun navigateToLocationPermissionDialog() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToLocationPermissionDialog())

    fun navigateToZoneInfoDialog(zone: Zone) =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToZoneInfoDialog(zone))

    /**
     * The location is awaited before the preferences. The same location goes into both the request
     * and the response handler, and a retry reruns this whole method through GetVehiclesAction.
     */
    fun getVehicles(
        coroutineScope: CoroutineScope,
        onSuccess: (VehiclesResponse) -> Unit,
        onError: () -> Unit,
        showLocationMandatory: () -> Unit
    ) {
        coroutineScope.launch {
            val location = locationObserver.getLocation()
            val appPreferences = appPreferencesRepository.getPreferences().first()

            sendRequest(
                request = VehiclesRequest(location, this@MapViewModel)::invoke,
                onSuccess = VehiclesResponseHandler(this@MapViewModel, appPreferences, onSuccess, location, showLocationMandatory)::invoke,
                onError = { onError(); false },
                onRetry = GetVehiclesAction(this@MapViewModel, coroutineScope, onSuccess, onError, showLocationMandatory)
            )
        }
    }

    fun observeLocationEventFlow(
        coroutineScope: CoroutineScope,
        getVehicles: () -> Unit
    ) {
        coroutineScope.launch {
            // Every location event is handed to the collector together with the caller's
            // getVehicles callback, for as long as the scope lives.
            locationObserver.locationEventFlow.collect(LocationEventCollector(this@MapViewModel, getVehicles))
        }
    }

    fun observeLocationAvailability(
        coroutineScope: CoroutineScope,
        updateMapCameraPosition: () -> Unit
    ) {
        coroutineScope.launch {
            // drop(1) skips the first emitted value, so only later availability values reach the
            // camera update.
            locationObserver.isLocationAvailableFlow()
                .drop(1)
                .collect(LocationAvailabilityCollector(this@MapViewModel, updateMapCameraPosition))
        }
    }

    /**
     * There is no onRetry. A failure instead schedules another attempt 30 seconds later, and this
     * repeats for as long as fetches keep failing.
     */
    fun getUser() {
        viewModelScope.launch {
            sendRequest(
                request = {
                    userRepository.fetchUser()
                },
                onSuccess = UserProfileHandler(this@MapViewModel),
                onError = {
                    getUserAgainAfterDelay()
                    false
                }
            )
        }
    }

    /**
     * Cancelling first keeps at most one delayed retry pending.
     */
    internal fun getUserAgainAfterDelay() {
        getUserProfileAgainAfterDelayJob?.cancel()

        getUserProfileAgainAfterDelayJob = viewModelScope.launch {
            delay(30_000)
            getUser()
        }
    }

    fun getReservedVehicle(
        coroutineScope: CoroutineScope,
        openWallet: () -> Unit, onComplete: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = {
                    vehicleRepository.getReservedVehicle()
                },
                onSuccess = ReservedVehicleHandler(this@MapViewModel, openWallet, onComplete),
                onError = ReservedVehicleErrorHandler(onComplete)::invoke,
                onRetry = ReservedVehicleRetry(this@MapViewModel, coroutineScope, openWallet, onComplete)
            )
        }
    }

    fun showVehicleReservationFinishedDialog() =
        showDialog(
            DialogData(
                context = context,
                customIcon = R.drawable.reservation_finish,
                title = GlobalData.getString("alert.reserve.end.title"),
                caption = GlobalData.getString("alert.reserve.end.description")
            )
        )

    /**
     * emit on a MutableStateFlow replaces the whole list and does not suspend.
     */
    suspend fun updateParkingPlaces(response: ParkingPlacesResponse) = _parkingPlaces.emit(response.parkingPlaces)

    /**
     * Offers a wallet top-up for the situation the item names.
     */
    fun showWalletBalanceTopUpDialog(item: AlertDialogItem) =
        showDialog(
            DialogData(
                context = context,
                title = GlobalData.getString(item.titleKey),
                caption = GlobalData.getString(item.captionKey),
                positiveButtonText = GlobalData.getString("wallet.add.balance"),
                onPositiveButtonClick = { _, _ ->
                    navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToWalletFragment())
                }
            )
        )

    /**
     * Follows the same pattern as getZones: preferences are read once, and a retry relaunches in
     * the same scope and replaces getParkingPlacesJob.
     */
    internal fun getParkingPlaces(coroutineScope: CoroutineScope) {
        getParkingPlacesJob = coroutineScope.launch {
            val appPreferences = appPreferencesRepository.getPreferences().first()

            sendRequest(
                request = {
                    mapRepository.getParkingPlaces()
                },
                onSuccess = ParkingPlacesHandler(coroutineScope, this@MapViewModel, appPreferences),
                onRetry = {
                    getParkingPlaces(coroutineScope)
                }
            )
        }
    }

    fun navigateToTutorialFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToTutorialFragment())

    fun getActiveRide(coroutineScope: CoroutineScope, activeRideId: Int, onComplete: () -> Unit) {
        coroutineScope.launch {
            // The reservation is cleared before the fetch, so canSwitchVehicles and the
            // reservation countdown report none while the ride loads.
            clearVehicleReservationTime()

            sendRequest(
                request = ActiveRideFetcher(this@MapViewModel, activeRideId)::invoke,
                onSuccess = ActiveRideHandler(this@MapViewModel, onComplete),
                onError = ActiveRideErrorHandler(onComplete)::invoke,
                onRetry = ActiveRideRetry(this@MapViewModel, coroutineScope, activeRideId, onComplete)
            )

            // This runs in the same coroutine once sendRequest returns.
            shouldRefreshActiveRide = false
        }
    }

    fun showUnlockCode(lockerCode: String) =
        showDialog(
            DialogData(
                context = context,
                customIcon = R.drawable.locker,
                title = GlobalData.getString("alert.manual.unlock.title"),
                caption = lockerCode
            )
        )

    internal fun navigateToInsufficientFundsDialog() =
        navigate(NavigationDrawerFragmentDirections.actionGlobalInsufficientFundsDialog())

    fun getVehicleStatus(
        coroutineScope: CoroutineScope,
        openWallet: (Boolean, Boolean) -> Unit,
        onComplete: () -> Unit,
        qrCode: String? = null
    ) {
        coroutineScope.launch {
            // The whole status flow lives in GetVehicleStatusCoroutine and is invoked directly
            // inside this coroutine.
            GetVehicleStatusCoroutine(qrCode, this@MapViewModel, onComplete, openWallet, coroutineScope)()
        }
    }

    fun navigateToQrCodeFragment() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToQrCodeFragment())

    /**
     * toLong truncates fractional seconds, so 90.7 s runs for 90 000 ms. Each 1000 ms tick pushes
     * the remaining time into the flow.
     */
    fun startProfileVerificationCountDownTimer() {
        val leftVerificationSeconds = user?.leftVerificationSeconds ?: 0F

        if (profileVerificationCountDownTimer == null && leftVerificationSeconds > 0) {
            profileVerificationCountDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(leftVerificationSeconds.toLong()),
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    _millisUntilProfileVerificationCompletes.value = millisUntilFinished
                }

                override fun onFinish() {
                    // The timer is cleared before the refetch, so a new user with time left can
                    // start a fresh countdown.
                    stopProfileVerificationCountDownTimer()
                    getUser()
                }
            }.start()
        }
    }

    internal fun stopProfileVerificationCountDownTimer() {
        profileVerificationCountDownTimer?.cancel()

        // Resetting to null allows a later start to create a new timer.
        profileVerificationCountDownTimer = null
    }

    override fun onCleared() {
        // Cancelling here stops timer callbacks from reaching a cleared view model.
        stopProfileVerificationCountDownTimer()

        super.onCleared()
    }

    /**
     * Switching is allowed only with no active ride and no reservation time left.
     */
    fun canSwitchVehicles() =
        activeRideId == null && millisUntilVehicleReservationExpires() == 0L

    /**
     * Returns true if the last update is older than the refresh period or the language or fleet
     * has changed. For example, an update at time t is still fresh at t + 60 000 (the comparison
     * uses >=) and stale at t + 60 001.
     */
    suspend fun shouldUpdateVehicles(): Boolean {
        val lastSuccessfulUpdate = lastSuccessfulVehicleUpdate
        val appPreferences = appPreferencesRepository.getPreferences().first()

        return !(lastSuccessfulUpdate.timestamp + REFRESH_PERIOD_FOR_VEHICLES_MILLIS >=
                System.currentTimeMillis() &&
                lastSuccessfulUpdate.languageCode == appPreferences.appLanguageCode &&
                lastSuccessfulUpdate.userFleetId == appPreferences.userFleetId)
    }

    /**
     * Only vehicles already loaded are searched, matched by nr. The stored id is reset only after
     * a match, so a later call made after vehicles load can still find it.
     */
    fun findVehicleFromDeepLink(
        coroutineScope: CoroutineScope,
        onVehicleFound: (Vehicle) -> Unit
    ) {
        coroutineScope.launch {
            val vehicleIdFromDeepLink = appPreferencesRepository.getPreferences().first().vehicleIdFromDeepLink

            vehicles.value.firstOrNull { vehicle -> vehicle.nr == vehicleIdFromDeepLink }
                ?.let { vehicle ->
                    onVehicleFound(vehicle)

                    appPreferencesRepository.resetVehicleIdFromDeepLink()
                }
        }
    }

    private fun observeActiveRideId() {
        viewModelScope.launch {
            // Collection runs for the life of viewModelScope.
            activeRideIdFlow.collect(ActiveRideIdCollector(this@MapViewModel))
        }
    }

    fun observeAppPreferences(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Collection continues until the caller's scope is cancelled.
            appPreferencesRepository.getPreferences().collect(AppPreferencesCollector(this@MapViewModel))
        }
    }

    fun analyticsLogMapViewLoaded() {
        if (user?.isVerified == true) analytics.logMapViewLoadedAsVerifiedUser()
        else analytics.logMapViewLoadedAsUnverifiedUser()
    }

    fun setSelectedVehicleAsPaused() {
        // copy keeps every other field, and a null selection stays null.
        selectedVehicleFlow.value = selectedVehicle?.copy(isPaused = true)
    }

    fun setSelectedVehicleAsRiding() {
        selectedVehicleFlow.value = selectedVehicle?.copy(isPaused = false)
    }

    fun onRideEnded() {
        // Emitting null makes activeRideId null before the selection is cleared and the user is
        // refetched.
        activeRideIdFlow.tryEmit(null)

        selectedVehicleFlow.value = null

        getUser()
    }

    fun onRideStarted(rideId: Int?) {
        // The flag is set before the emission, so it is already true when the new id reaches
        // collectors.
        showLockerDialog = true

        activeRideIdFlow.tryEmit(rideId)
    }

    fun navigateToIdentityVerificationRequiredDialog() =
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())

    /**
     * elapsedRealtime is monotonic, so wall-clock changes do not affect it. For example,
     * secondsLeft 300, created at 10 000 and now 70 000 gives 300 000 - 60 000 = 240 000 ms. Once
     * that would go negative, the result is 0.
     */
    fun millisUntilVehicleReservationExpires(): Long {
        val secondsLeft = vehicleReservationTime.secondsLeft

        if (secondsLeft != 0) {
            return (secondsLeft * 1000 -
                    (SystemClock.elapsedRealtime() -
                            vehicleReservationTime.elapsedMillisSinceBootWhenCreated))
                .takeIf { it > 0 } ?: 0
        }

        return 0
    }

    internal fun clearVehicleReservationTime() {
        // A fresh instance has secondsLeft 0 and a new creation time.
        vehicleReservationTime = VehicleReservationTime()
    }

    /**
     * sortedWith works on a copy, so the stored order stays the same. The first polygon in
     * comparator order that contains the point wins, and null means no polygon contains it.
     */
    fun getPolygonWithPoint(latLng: LatLng): Polygon? {
        polygons.sortedWith(PolygonPriorityComparator()).forEach { polygon ->
            if (pointInPolygon(latLng, polygon)) return polygon
        }

        return null
    }

    // Ray casting: the point is inside when a ray from it crosses the edges an odd number of times
    private fun pointInPolygon(point: LatLng, polygon: Polygon): Boolean {
        val vertices: MutableList<LatLng> = polygon.points

        // The last point repeats the first one and closes the ring
        vertices.removeAt(vertices.size - 1)

        // Each edge the eastward ray crosses adds one. For example, a point inside a square
        // crosses one edge (odd, so inside), and a point west of it crosses two (even, so
        // outside).
        var intersectCount = 0
        val lastVertexIndex = vertices.size - 1
        for (j in 0..lastVertexIndex) {
            intersectCount += if (rayCrossesSegment(
                point,
                vertices[j],
                vertices[if (j + 1 >= vertices.size) 0 else j + 1]
            )) 1 else 0
        }
        return intersectCount % 2 == 1
    }

    /**
     * The ray runs toward increasing longitude. After the swap, a is the lower endpoint by
     * latitude.
     */
    private fun rayCrossesSegment(point: LatLng, a: LatLng, b: LatLng): Boolean {
        var pX = point.longitude
        var pY = point.latitude
        var aX = a.longitude
        var aY = a.latitude
        var bX = b.longitude
        var bY = b.latitude

        if (aY > bY) {
            aX = b.longitude
            aY = b.latitude
            bX = a.longitude
            bY = a.latitude
        }
        // Alter longitude to cater for 180 degree crossings
        if (pX < 0 || aX < 0 || bX < 0) {
            pX += 360.0
            aX += 360.0
            bX += 360.0
        }

        // Nudge the point off a vertex latitude
        if (pY == aY || pY == bY) {
            // Without the nudge, a ray through a shared vertex would count against both edges that
            // meet there.
            pY += 0.00000001
        }

        // An edge is missed when the point is above, below or east of it, and crossed when the
        // point is west of both endpoints.
        return if ((pY > bY || pY < aY || pX > max(aX, bX))) false
        else if (pX < min(aX, bX)) true
        else {
            // Between the endpoints' longitudes, the point crosses only if it lies left of the
            // edge, which is when the slope from a to the point is at least the edge slope.
            // Example with (x, y) values: edge a=(0,0) to b=(2,2) has edgeSlope=1. Point (1.5,1) gives
            // pointSlope≈0.67, so there is no crossing. Point (0,1) has aX==pX, so pointSlope=∞ and it
            // crosses.
            val edgeSlope = if (aX != bX) (bY - aY) / (bX - aX) else Double.POSITIVE_INFINITY
            val pointSlope = if (aX != pX) (pY - aY) / (pX - aX) else Double.POSITIVE_INFINITY
            pointSlope >= edgeSlope
        }
    }

    fun navigateToMapFilterDialog() =
        navigate(NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToMapFilterDialog())

    /**
     * All three fields are compared in shouldUpdateVehicles.
     */
    data class LastSuccessfulVehicleUpdate(
        val timestamp: Long = 0,
        val languageCode: String? = null,
        val userFleetId: Int = 0
    )

    /**
     * The default argument is evaluated at construction, so the countdown starts when the instance
     * is made.
     */
    data class VehicleReservationTime(
        val secondsLeft: Int = 0,
        val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime()
    )

    /**
     * The anchor is a (u, v) fraction of the marker image, and the default (0.5, 1) puts the
     * bottom center on the position.
     */
    interface MarkerTag {
        val width: Int
        val height: Int
        val anchor: Pair<Float, Float>
    }

    data class BadgeMarkerTag(
        override val width: Int,
        override val height: Int,
        override val anchor: Pair<Float, Float> = Pair(0.5f, 1f),
    ) : MarkerTag

    /**
     * vehicleId is the only field that ties a marker to a specific vehicle.
     */
    data class VehicleMarkerTag(
        override val width: Int,
        override val height: Int,
        override val anchor: Pair<Float, Float> = Pair(0.5f, 1f),
        val vehicleId: Int
    ) : MarkerTag

}
