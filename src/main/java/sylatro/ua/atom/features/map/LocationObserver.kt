package sylatro.ua.atom.features.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import sylatro.ua.atom.data.app.AppRepository

/**
 * Holds the device's last location fix and whether location is available. Screens that need it register it on
 * their lifecycle.
 */
@Singleton
class LocationObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appRepository: AppRepository
) : DefaultLifecycleObserver {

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

    fun isLocationAvailableFlow(): Flow<Boolean> = isLocationAvailableState.filterNotNull()

    suspend fun getLocation(): Location? = location
}
