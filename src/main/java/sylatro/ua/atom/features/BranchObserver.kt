package sylatro.ua.atom.features

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository

/**
 * Keeps the vehicle id of the link that the activity was opened with (its last path segment, the vehicle's nr),
 * so that the map selects that vehicle once it is loaded.
 */
class BranchObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainActivity: MainActivity,
    private val appPreferencesRepository: AppPreferencesRepository
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val vehicleId = mainActivity.intent?.data?.lastPathSegment ?: return
        mainActivity.lifecycleScope.launch {
            appPreferencesRepository.setVehicleIdFromDeepLink(vehicleId)
        }
    }
}
