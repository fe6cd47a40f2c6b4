package sylatro.ua.atom.features.map

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sylatro.ua.atom.features.MainActivity

/**
 * Follows the device's rotation vector sensor for the map screen, on the lifecycle it is registered with.
 */
class RotationVectorSensorObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainActivity: MainActivity
) : DefaultLifecycleObserver, SensorEventListener {

    private val sensorManager = context.getSystemService(SensorManager::class.java)

    private val _azimuthFlow = MutableStateFlow(0f)

    /**
     * Where the top of the screen points, in degrees clockwise from north.
     */
    val azimuthFlow: StateFlow<Float> = _azimuthFlow.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onStop(owner: LifecycleOwner) = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // The display's own rotation turns the screen's top away from the device's top, 90° per step.
        @Suppress("DEPRECATION")
        val displayRotation = mainActivity.windowManager.defaultDisplay.rotation * 90
        _azimuthFlow.value = (Math.toDegrees(orientation[0].toDouble()).toFloat() + displayRotation + 360) % 360
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}
