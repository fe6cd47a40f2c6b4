package sylatro.ua.atom.features.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import sylatro.ua.atom.data.app.AppRepository

/**
 * Follows the device's location through LocationManager while at least one lifecycle it is registered on is
 * started. Location counts as available when the permission is granted and a GPS or network provider is on.
 */
@Singleton
class LocationObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appRepository: AppRepository
) : DefaultLifecycleObserver {

    private val locationManager = context.getSystemService(LocationManager::class.java)

    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

    private var startedOwners = 0

    /**
     * The last fix, or null while none is known.
     */
    var location: Location? = null
        private set

    private val _locationEventFlow = MutableSharedFlow<Location>(extraBufferCapacity = 1)

    /**
     * Emits each new fix.
     */
    val locationEventFlow: Flow<Location> = _locationEventFlow

    private val isLocationAvailableState = MutableStateFlow<Boolean?>(null)

    /**
     * Null while availability is unknown.
     */
    val isLocationAvailable: Boolean?
        get() = isLocationAvailableState.value

    /**
     * The availability before the last change; null until it first changed.
     */
    var previousValueOfIsLocationAvailable: Boolean? = null
        private set

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            this@LocationObserver.location = location
            _locationEventFlow.tryEmit(location)
        }

        override fun onProviderEnabled(provider: String) = updateAvailability()

        override fun onProviderDisabled(provider: String) = updateAvailability()
    }

    fun isLocationAvailableFlow(): Flow<Boolean> = isLocationAvailableState.filterNotNull()

    suspend fun getLocation(): Location? = location

    override fun onStart(owner: LifecycleOwner) {
        if (startedOwners++ == 0) requestLocationUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (--startedOwners == 0) locationManager.removeUpdates(listener)
    }

    /**
     * Registers for fixes from the GPS and network providers and starts from the newest last known fix. Called
     * again once the permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        updateAvailability()
        if (!isPermissionGranted()) return
        locationManager.removeUpdates(listener)
        providers.filter { it in locationManager.allProviders }.forEach {
            locationManager.requestLocationUpdates(it, 1000L, 0f, listener, Looper.getMainLooper())
        }
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let(listener::onLocationChanged)
    }

    private fun isPermissionGranted() = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun updateAvailability() {
        val isAvailable = isPermissionGranted() && providers.any { locationManager.isProviderEnabled(it) }
        if (isAvailable != isLocationAvailableState.value) {
            previousValueOfIsLocationAvailable = isLocationAvailableState.value
            isLocationAvailableState.value = isAvailable
        }
    }
}
