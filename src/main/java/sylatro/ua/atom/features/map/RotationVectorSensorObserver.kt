package sylatro.ua.atom.features.map

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import sylatro.ua.atom.features.MainActivity

/**
 * Follows the device's rotation vector sensor for the map screen, on the lifecycle it is registered with.
 */
class RotationVectorSensorObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainActivity: MainActivity
) : DefaultLifecycleObserver
